/*
 * Exposes NoPhotosModule.provideView through Dagger's Factory interface. get() takes no providers
 * and goes straight to the module this factory was built with.
 */
package app.progress.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.NoPhotosModule;
import nophotos.NoPhotosView;

/**
 * Provides the view the NoPhotosModule was made with.
 */
public final class NoPhotosModuleServiceFactory implements Factory<NoPhotosView> {
    private final NoPhotosModule module;

    public NoPhotosModuleServiceFactory(NoPhotosModule module) {
        this.module = module;
    }

    public static NoPhotosModuleServiceFactory create(NoPhotosModule module) {
        return new NoPhotosModuleServiceFactory(module);
    }

    public static NoPhotosView provideView(NoPhotosModule instance) {
        // Throws NullPointerException rather than returning a null view from the module.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }

    @Override
    public NoPhotosView get() {
        // Calls the module again on each get().
        return provideView(module);
    }
}
