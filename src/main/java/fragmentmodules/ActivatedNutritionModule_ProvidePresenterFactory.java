/*
 * Factory that turns ActivatedNutritionModule.providePresenter into a Provider. get() pulls a
 * requests instance from requestsProvider and passes it, with the module, to the static
 * providePresenter. The static method rejects a null result.
 */
package fragmentmodules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import presenters.ActivatedNutritionPresenter;
import us.obvetra.app.nutrition.api.ActivatedNutritionRequests;

/**
 * Builds a new presenter for the module's view on each get().
 */
public final class ActivatedNutritionModule_ProvidePresenterFactory implements Factory<ActivatedNutritionPresenter> {
    private final ActivatedNutritionModule module;
    private final Provider<ActivatedNutritionRequests> requestsProvider;

    public ActivatedNutritionModule_ProvidePresenterFactory(ActivatedNutritionModule module, Provider<ActivatedNutritionRequests> requestsProvider) {
        this.module = module;
        this.requestsProvider = requestsProvider;
    }

    public static ActivatedNutritionModule_ProvidePresenterFactory create(ActivatedNutritionModule module, Provider<ActivatedNutritionRequests> requestsProvider) {
        return new ActivatedNutritionModule_ProvidePresenterFactory(module, requestsProvider);
    }

    public static ActivatedNutritionPresenter providePresenter(ActivatedNutritionModule instance, ActivatedNutritionRequests requests) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(requests));
    }

    @Override
    public ActivatedNutritionPresenter get() {
        // Pulls requests on each call, so with an unscoped requests provider each presenter gets
        // its own requests object.
        return providePresenter(module, requestsProvider.get());
    }
}
