/*
 * Exposes AllPhotosModule.provideView as a Factory of AllPhotosView. get() goes to the module each
 * time and takes no providers.
 */
package app.progress.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.AllPhotosModule;
import allphotos.AllPhotosView;

/**
 * Provides the view the AllPhotosModule was made with.
 */
public final class ScreenModulePhotosServiceFactory implements Factory<AllPhotosView> {
    private final AllPhotosModule module;

    public ScreenModulePhotosServiceFactory(AllPhotosModule module) {
        this.module = module;
    }

    public static ScreenModulePhotosServiceFactory create(AllPhotosModule module) {
        return new ScreenModulePhotosServiceFactory(module);
    }

    public static AllPhotosView provideView(AllPhotosModule instance) {
        // Throws NullPointerException if the module returns a null view, instead of letting a null
        // be injected.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }

    @Override
    public AllPhotosView get() {
        return provideView(module);
    }
}
