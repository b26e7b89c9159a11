/*
 * Wraps AppModule.provideOkHttpClient as a Dagger Factory, with the same null check as the other
 * module factories.
 */
package modules;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the OkHttpClient of an AppModule.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule module;

    public OkHttpClientFactory(AppModule module) {
        this.module = module;
    }

    public static OkHttpClientFactory create(AppModule module) {
        return new OkHttpClientFactory(module);
    }

    public static OkHttpClient provideOkHttpClient(AppModule instance) {
        // AppModule keeps the client in a static field set under a class lock on the first call.
        // As a result, every AppModule instance and every call here return that same client.
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module);
    }
}
