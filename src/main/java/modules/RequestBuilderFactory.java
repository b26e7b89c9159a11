/*
 * Gives Dagger a Factory for AppModule.provideRequestBuilder: get() and the static
 * provideRequestBuilder both ask the module on each call and throw a NullPointerException on null.
 * NutritionProgramsFragment also uses create(module).get() directly, outside any component.
 */
package modules;

import okhttp3.Request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the Request.Builder of an AppModule.
 */
public final class RequestBuilderFactory implements Factory<Request.Builder> {
    private final AppModule module;

    public RequestBuilderFactory(AppModule module) {
        this.module = module;
    }

    public static RequestBuilderFactory create(AppModule module) {
        return new RequestBuilderFactory(module);
    }

    public static Request.Builder provideRequestBuilder(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRequestBuilder());
    }

    @Override
    public Request.Builder get() {
        return provideRequestBuilder(module);
    }
}
