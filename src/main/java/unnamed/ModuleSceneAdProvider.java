package unnamed;

import com.iu.ang.base.services.IModuleSceneAdProvider;
import com.iu.ang.base.services.base.BaseModuleProvider;

/** The app's implementation of the ad SDK's IModuleSceneAdProvider (registered by ProviderRegistry). */
public class ModuleSceneAdProvider extends BaseModuleProvider implements IModuleSceneAdProvider {
}
