package unnamed;

import com.iu.ang.base.services.ISdkConfigProvider;
import com.iu.ang.base.services.base.BaseModuleProvider;

/** The app's implementation of the ad SDK's ISdkConfigProvider (registered by ProviderRegistry). */
public class SdkConfigProvider extends BaseModuleProvider implements ISdkConfigProvider {
}
