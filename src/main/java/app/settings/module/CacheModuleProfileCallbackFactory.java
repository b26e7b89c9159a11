/*
 * A Dagger factory that builds the ProfileCallback from a ProfileModule. get() pulls a Cache and a
 * ProfileRequests from their providers at the moment of the call and passes them to the static
 * provideProfileCallback, which calls the module and rejects a null result. The static create and
 * provideProfileCallback let component code build the factory or call the module directly.
 */
package app.settings.module;

import javax.inject.Provider;

import app.settings.profile.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import profiledata.ProfileCallback;
import profilemodule.ProfileModule;

import user.api.ProfileRequests;

/**
 * Builds the profile presenter of a ProfileModule from its cache and request class.
 */
public final class CacheModuleProfileCallbackFactory implements Factory<ProfileCallback> {
    private final ProfileModule module;

    private final Provider<Cache> cacheProvider;

    private final Provider<ProfileRequests> repositoryProvider;

    public CacheModuleProfileCallbackFactory(ProfileModule module, Provider<Cache> cacheProvider,
            Provider<ProfileRequests> repositoryProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProfileCallback get() {
        // Both providers are read on each get(), so whether two callbacks share one cache or one
        // request object depends on how those providers are scoped.
        return provideProfileCallback(module, cacheProvider.get(), repositoryProvider.get());
    }

    public static CacheModuleProfileCallbackFactory create(ProfileModule module, Provider<Cache> cacheProvider,
            Provider<ProfileRequests> repositoryProvider) {
        return new CacheModuleProfileCallbackFactory(module, cacheProvider, repositoryProvider);
    }

    public static ProfileCallback provideProfileCallback(ProfileModule instance, Cache cache, ProfileRequests requests) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileCallback(cache, requests));
    }
}
