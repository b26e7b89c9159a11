/*
 * Dagger factory for MealSearchPresenter. get() takes a MealSearchRequests from requestsProvider
 * and passes it with the module to the static providePresenter. That method calls the module's
 * providePresenter, and checkNotNullFromProvides throws if the module returns null. create and the
 * constructor only store their arguments.
 */
package wa;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ya.MealSearchPresenter;
import us.obvetra.app.meal.api.MealSearchRequests;

/**
 * Builds a new presenter for the module's view on each get().
 */
public final class MealSearchModule_ProvidePresenterFactory implements Factory<MealSearchPresenter> {
    private final MealSearchModule module;
    private final Provider<MealSearchRequests> requestsProvider;

    public MealSearchModule_ProvidePresenterFactory(MealSearchModule module, Provider<MealSearchRequests> requestsProvider) {
        this.module = module;
        this.requestsProvider = requestsProvider;
    }

    public static MealSearchModule_ProvidePresenterFactory create(MealSearchModule module, Provider<MealSearchRequests> requestsProvider) {
        return new MealSearchModule_ProvidePresenterFactory(module, requestsProvider);
    }

    public static MealSearchPresenter providePresenter(MealSearchModule instance, MealSearchRequests requests) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(requests));
    }

    @Override
    public MealSearchPresenter get() {
        // The provider is asked on every call, so whether requests are shared depends on its
        // binding.
        return providePresenter(module, requestsProvider.get());
    }
}
