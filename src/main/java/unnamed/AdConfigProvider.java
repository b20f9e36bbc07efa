/*
 * Router service contract supplying an app id and key string.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AdConfigProvider extends IProvider {

    String getAppId();

    String getAppKey();

}
