package unnamed;

import com.iu.ang.base.services.IUserProvider;
import com.iu.ang.base.services.base.BaseModuleProvider;

/** The app's implementation of the ad SDK's IUserProvider (registered by ProviderRegistry). */
public class UserProvider extends BaseModuleProvider implements IUserProvider {
}
