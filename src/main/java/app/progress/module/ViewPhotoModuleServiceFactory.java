/*
 * A Dagger factory for the ViewPhotoView: get() passes the held ViewPhotoModule to the static
 * provideView, which calls the module and turns a null result into an error through
 * Preconditions.checkNotNullFromProvides.
 */
package app.progress.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.ViewPhotoModule;
import viewphoto.ViewPhotoView;

/**
 * Provides the view the ViewPhotoModule was made with.
 */
public final class ViewPhotoModuleServiceFactory implements Factory<ViewPhotoView> {
    private final ViewPhotoModule module;

    public ViewPhotoModuleServiceFactory(ViewPhotoModule module) {
        this.module = module;
    }

    public static ViewPhotoModuleServiceFactory create(ViewPhotoModule module) {
        return new ViewPhotoModuleServiceFactory(module);
    }

    public static ViewPhotoView provideView(ViewPhotoModule instance) {
        // The factory keeps no copy of the view, so every get() asks the module again.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }

    @Override
    public ViewPhotoView get() {
        return provideView(module);
    }
}
