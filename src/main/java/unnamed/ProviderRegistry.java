/*
 * Registers four service providers with ModuleProvider, each under the canonical name of its
 * service interface.
 */
package unnamed;

import com.iu.ang.base.services.IModuleSceneAdProvider;
import com.iu.ang.base.services.ISdkConfigProvider;
import com.iu.ang.base.services.ISmsVerifyProvider;
import com.iu.ang.base.services.IUserProvider;
import com.iu.ang.base.services.ModuleProvider;

public class ProviderRegistry {
    /**
     * An anonymous or local service class has no canonical name, so its key would be null.
     */
    public static void registerProvider(Class<?> serviceClass, Class<?> providerClass) {
        String serviceClazz = serviceClass.getCanonicalName();
        providerClass.getCanonicalName();
        ModuleProvider.registerProvider(serviceClazz, providerClass);
    }

    public static void registerAll() {
        registerProvider(IModuleSceneAdProvider.class, ModuleSceneAdProvider.class);
        registerProvider(ISdkConfigProvider.class, SdkConfigProvider.class);
        registerProvider(ISmsVerifyProvider.class, SmsVerifyProvider.class);
        registerProvider(IUserProvider.class, UserProvider.class);
    }
}
