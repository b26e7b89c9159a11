/*
 * Adapts ProgressModule.providePresenter to Dagger's Factory interface. On each get() it fetches a
 * CalendarView and a Router from its providers, passes both to the module and returns the
 * CalendarPresenter the module gives. No presenter is kept between calls.
 */
package app.progress.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import progressmodule.ProgressModule;
import calendar.CalendarView;
import vc.Router;
import calendar.CalendarPresenter;

/**
 * Builds a new CalendarPresenter on each get() over the view and the Router its providers give.
 */
public final class ProgressModulePresenterFactory implements Factory<CalendarPresenter> {
    private final ProgressModule module;
    private final Provider<CalendarView> viewProvider;
    /**
     * Supplies the Router argument and is called again on every get().
     */
    private final Provider<Router> repositoryProvider;

    public ProgressModulePresenterFactory(ProgressModule module, Provider<CalendarView> viewProvider,
            Provider<Router> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProgressModulePresenterFactory create(ProgressModule module, Provider<CalendarView> viewProvider,
            Provider<Router> repositoryProvider) {
        return new ProgressModulePresenterFactory(module, viewProvider, repositoryProvider);
    }

    public static CalendarPresenter providePresenter(ProgressModule instance, CalendarView view, Router repository) {
        // A null presenter from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
    }

    @Override
    public CalendarPresenter get() {
        // The CalendarView is resolved before the Router, following argument order.
        return providePresenter(module, viewProvider.get(), repositoryProvider.get());
    }
}
