/*
 * Exposes NetworkModule.getApiService through a Provider. get() and the static provideApiService
 * return the view passed to the module's constructor, so every call yields that same object, and a
 * null view makes checkNotNullFromProvides throw a NullPointerException.
 */
package network;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import service.ApiService;

/**
 * Supplies the ApiService (the change-password screen) held by the module.
 */
public final class ApiServiceFactory implements Provider<ApiService> {
    private final NetworkModule module;

    public ApiServiceFactory(NetworkModule module) {
        this.module = module;
    }

    public static ApiServiceFactory create(NetworkModule module) {
        return new ApiServiceFactory(module);
    }

    public static ApiService provideApiService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getApiService());
    }

    @Override
    public ApiService get() {
        return provideApiService(module);
    }
}
