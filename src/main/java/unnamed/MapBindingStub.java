/*
 * Empty class whose only content is the JBindingInclude annotation; it declares no fields or
 * methods.
 */
package unnamed;

import com.autonavi.base.amap.mapcore.jbinding.JBindingInclude;

@JBindingInclude
public class MapBindingStub {

}
