/*
 * Adapts ActivitiesModule.providePresenter to Dagger's Factory interface. On each get() it takes a
 * view and an ActivitiesRepository from its two providers and hands them to the module, which
 * wraps them in a new ActivitiesPresenterImpl.
 */
package app.progress.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.progress.activities.ActivitiesView;
import app.progress.data.ActivitiesRepository;
import activitiesmvp.ActivitiesPresenter;

/**
 * Builds a new ActivitiesPresenter on each get() over the view and the ActivitiesRepository its
 * providers give.
 */
public final class ActivitiesModulePresenterFactory implements Factory<ActivitiesPresenter> {
    private final ActivitiesModule module;
    private final Provider<ActivitiesView> viewProvider;
    /**
     * Asked again on every get(), so whether presenters share one repository depends on how this
     * provider is bound.
     */
    private final Provider<ActivitiesRepository> repositoryProvider;

    public ActivitiesModulePresenterFactory(ActivitiesModule module, Provider<ActivitiesView> viewProvider,
            Provider<ActivitiesRepository> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ActivitiesModulePresenterFactory create(ActivitiesModule module, Provider<ActivitiesView> viewProvider,
            Provider<ActivitiesRepository> repositoryProvider) {
        return new ActivitiesModulePresenterFactory(module, viewProvider, repositoryProvider);
    }

    public static ActivitiesPresenter providePresenter(ActivitiesModule instance, ActivitiesView view, ActivitiesRepository repository) {
        // Fails with a NullPointerException instead of passing on a null presenter from the
        // module.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
    }

    @Override
    public ActivitiesPresenter get() {
        // The view is fetched before the repository, because Java evaluates arguments left to
        // right.
        return providePresenter(module, viewProvider.get(), repositoryProvider.get());
    }
}
