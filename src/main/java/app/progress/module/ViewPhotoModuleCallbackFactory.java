/*
 * Adapts ViewPhotoModule.providePresenter to Dagger's Factory interface. Each get() fetches a
 * ViewPhotoView and a PhotosRepository from its providers, hands both to the module and returns
 * the ViewPhotoPresenter it gives.
 */
package app.progress.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.ViewPhotoModule;
import viewphoto.ViewPhotoView;
import app.progress.data.PhotosRepository;
import viewphoto.ViewPhotoPresenter;

/**
 * Builds a new ViewPhotoPresenter on each get() over the view and the PhotosRepository its
 * providers give.
 */
public final class ViewPhotoModuleCallbackFactory implements Factory<ViewPhotoPresenter> {
    private final ViewPhotoModule module;
    private final Provider<ViewPhotoView> viewProvider;
    /**
     * Asked again on every get(), so the binding behind it decides whether presenters share one
     * PhotosRepository.
     */
    private final Provider<PhotosRepository> repositoryProvider;

    public ViewPhotoModuleCallbackFactory(ViewPhotoModule module, Provider<ViewPhotoView> viewProvider,
            Provider<PhotosRepository> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ViewPhotoModuleCallbackFactory create(ViewPhotoModule module, Provider<ViewPhotoView> viewProvider,
            Provider<PhotosRepository> repositoryProvider) {
        return new ViewPhotoModuleCallbackFactory(module, viewProvider, repositoryProvider);
    }

    public static ViewPhotoPresenter providePresenter(ViewPhotoModule instance, ViewPhotoView view, PhotosRepository repository) {
        // A null presenter from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
    }

    @Override
    public ViewPhotoPresenter get() {
        // Resolves the view before the repository, following argument order.
        return providePresenter(module, viewProvider.get(), repositoryProvider.get());
    }
}
