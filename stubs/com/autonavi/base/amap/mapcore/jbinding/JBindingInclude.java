// Stand-in for AMap's JBinding marker annotation (com.amap.api:3dmap native bridge).
package com.autonavi.base.amap.mapcore.jbinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface JBindingInclude {
}
