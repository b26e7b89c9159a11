/*
 * Dagger factory for the nutrition-details presenter. Each get() takes a requests object from the
 * injected provider and passes it, with the held module, to FragmentModule.providePresenter, whose
 * result must not be null.
 */
package fragmentmodules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import presenters.NutritionDetailsPresenter;
import us.obvetra.app.nutrition.api.NutritionDetailsRequests;

/**
 * Builds a new presenter for the module's view on each get().
 */
public final class FragmentModule_ProvidePresenterFactory implements Factory<NutritionDetailsPresenter> {
    private final FragmentModule module;
    private final Provider<NutritionDetailsRequests> requestsProvider;

    public FragmentModule_ProvidePresenterFactory(FragmentModule module, Provider<NutritionDetailsRequests> requestsProvider) {
        this.module = module;
        this.requestsProvider = requestsProvider;
    }

    public static FragmentModule_ProvidePresenterFactory create(FragmentModule module, Provider<NutritionDetailsRequests> requestsProvider) {
        return new FragmentModule_ProvidePresenterFactory(module, requestsProvider);
    }

    public static NutritionDetailsPresenter providePresenter(FragmentModule instance, NutritionDetailsRequests requests) {
        // checkNotNullFromProvides throws if the module method returns null, so this factory never
        // hands out a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(requests));
    }

    @Override
    public NutritionDetailsPresenter get() {
        // The requests provider is asked again on every call, so each presenter gets whatever that
        // provider yields at that moment.
        return providePresenter(module, requestsProvider.get());
    }
}
