/*
 * Supplies the meal details presenter: get() takes a MealRequests from its provider and passes it
 * to MealDetailsModule.providePresenter, which binds it to the view the module was built with.
 */
package modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mealdetails.MealDetailsPresenter;
import us.obvetra.app.meal.api.MealRequests;

/**
 * Builds a new presenter for the module's view on each get().
 */
public final class MealDetailsModule_ProvidePresenterFactory implements Factory<MealDetailsPresenter> {
    private final MealDetailsModule module;
    /**
     * Resolved once per get(), so each presenter keeps the single MealRequests it was handed.
     */
    private final Provider<MealRequests> requestsProvider;

    public MealDetailsModule_ProvidePresenterFactory(MealDetailsModule module, Provider<MealRequests> requestsProvider) {
        this.module = module;
        this.requestsProvider = requestsProvider;
    }

    public static MealDetailsModule_ProvidePresenterFactory create(MealDetailsModule module, Provider<MealRequests> requestsProvider) {
        return new MealDetailsModule_ProvidePresenterFactory(module, requestsProvider);
    }

    public static MealDetailsPresenter providePresenter(MealDetailsModule instance, MealRequests requests) {
        // A null presenter from the module becomes a NullPointerException here, rather than
        // reaching the screen.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(requests));
    }

    @Override
    public MealDetailsPresenter get() {
        return providePresenter(module, requestsProvider.get());
    }
}
