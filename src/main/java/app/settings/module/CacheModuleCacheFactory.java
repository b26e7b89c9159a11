/*
 * A Dagger factory for the profile Cache: get() passes the held ProfileModule to the static
 * provideCache, which returns the module's cache and fails if the module hands back null.
 */
package app.settings.module;

import app.settings.profile.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import profilemodule.ProfileModule;

/**
 * Provides the profile cache of a ProfileModule.
 */
public final class CacheModuleCacheFactory implements Factory<Cache> {
    private final ProfileModule module;

    public CacheModuleCacheFactory(ProfileModule module) {
        this.module = module;
    }

    @Override
    public Cache get() {
        return provideCache(module);
    }

    public static CacheModuleCacheFactory create(ProfileModule module) {
        return new CacheModuleCacheFactory(module);
    }

    public static Cache provideCache(ProfileModule instance) {
        // A null from the module throws here rather than being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideCache());
    }
}
