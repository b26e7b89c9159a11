/*
 * Wraps AppModule.provideGson as a Dagger Factory, throwing a NullPointerException if the module
 * returns null.
 */
package modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the Gson of an AppModule.
 */
public final class GsonFactory implements Factory<Gson> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        this.module = module;
    }

    public static GsonFactory create(AppModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(AppModule instance) {
        // AppModule.provideGson runs a fresh GsonBuilder each time, so every call here yields a
        // new Gson with the calendar adapter registered.
        return Preconditions.checkNotNullFromProvides(instance.provideGson());
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }
}
