/*
 * Dagger provider that hands out the listener a WorkoutNetworkModule was built with; the static
 * provideDataSource lets other code fetch it from a module directly.
 */
package app.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.auth.view.LoginResultListener;

/**
 * Supplies the LoginResultListener held by the module.
 */
public final class WorkoutDataSourceModule_ProvideDataSourceFactory implements Provider<LoginResultListener> {
    private final WorkoutNetworkModule module;

    public WorkoutDataSourceModule_ProvideDataSourceFactory(WorkoutNetworkModule module) {
        this.module = module;
    }

    public static WorkoutDataSourceModule_ProvideDataSourceFactory create(WorkoutNetworkModule module) {
        return new WorkoutDataSourceModule_ProvideDataSourceFactory(module);
    }

    public static LoginResultListener provideDataSource(WorkoutNetworkModule instance) {
        // This throws a NullPointerException when the module was constructed with a null listener.
        return Preconditions.checkNotNullFromProvides(instance.provideDataSource());
    }

    @Override
    public LoginResultListener get() {
        return provideDataSource(module);
    }
}
