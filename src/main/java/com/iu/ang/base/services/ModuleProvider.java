package com.iu.ang.base.services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The in-house SDK's service registry: service interface name to implementation class. */
public final class ModuleProvider {

    public static final Map<String, Class<?>> PROVIDERS = new ConcurrentHashMap<>();

    private ModuleProvider() {
    }

    public static void registerProvider(String serviceName, Class<?> providerClass) {
        // A second registration under the same name replaces the first. A null name or class
        // throws, since ConcurrentHashMap takes no nulls.
        PROVIDERS.put(serviceName, providerClass);
    }
}
