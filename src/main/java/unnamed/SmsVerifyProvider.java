package unnamed;

import com.iu.ang.base.services.ISmsVerifyProvider;
import com.iu.ang.base.services.base.BaseModuleProvider;

/** The app's implementation of the ad SDK's ISmsVerifyProvider (registered by ProviderRegistry). */
public class SmsVerifyProvider extends BaseModuleProvider implements ISmsVerifyProvider {
}
