/*
 * Dagger factory for the data input presenter. get() takes one UserInputRequests from its provider
 * and passes it to the stored module's providePresenter. The view is not a parameter: it is the
 * module's final field, so every presenter from one factory is tied to the same view.
 */
package workoutinput.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import workoutinput.UserInputRequests;
import workoutinput.WorkoutInputPresenter;

/**
 * Builds a new presenter for the module's view on each get().
 */
public final class WorkoutInputModule_ProvidePresenterFactory implements Factory<WorkoutInputPresenter> {
    private final WorkoutInputModule module;
    private final Provider<UserInputRequests> requestsProvider;

    public WorkoutInputModule_ProvidePresenterFactory(WorkoutInputModule module, Provider<UserInputRequests> requestsProvider) {
        this.module = module;
        this.requestsProvider = requestsProvider;
    }

    public static WorkoutInputModule_ProvidePresenterFactory create(WorkoutInputModule module, Provider<UserInputRequests> requestsProvider) {
        return new WorkoutInputModule_ProvidePresenterFactory(module, requestsProvider);
    }

    public static WorkoutInputPresenter providePresenter(WorkoutInputModule instance, UserInputRequests requests) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(requests));
    }

    @Override
    public WorkoutInputPresenter get() {
        // requestsProvider is asked on every get(), so its own wrapping decides whether presenters
        // share one request object.
        return providePresenter(module, requestsProvider.get());
    }
}
