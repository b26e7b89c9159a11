/*
 * Exposes the view held by an ActivitiesModule through Dagger's Factory interface, so every get()
 * returns the same object the module was constructed with.
 */
package app.progress.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.progress.activities.ActivitiesView;

/**
 * Provides the view the ActivitiesModule was made with.
 */
public final class ActivitiesModuleViewFactory implements Factory<ActivitiesView> {
    private final ActivitiesModule module;

    public ActivitiesModuleViewFactory(ActivitiesModule module) {
        this.module = module;
    }

    public static ActivitiesModuleViewFactory create(ActivitiesModule module) {
        return new ActivitiesModuleViewFactory(module);
    }

    public static ActivitiesView provideView(ActivitiesModule instance) {
        // Throws NullPointerException if the module was built with a null view.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }

    @Override
    public ActivitiesView get() {
        return provideView(module);
    }
}
