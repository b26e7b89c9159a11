/*
 * Adapts AllPhotosModule.providePresenter to Dagger's Factory interface. Each get() fetches an
 * AllPhotosView and a PhotosRepository from its providers, passes both to the module and returns
 * the AllPhotosPresenter it gives.
 */
package app.progress.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.AllPhotosModule;
import allphotos.AllPhotosView;
import app.progress.data.PhotosRepository;
import allphotos.AllPhotosPresenter;

/**
 * Builds a new AllPhotosPresenter on each get() over the view and the PhotosRepository its
 * providers give.
 */
public final class ScreenModulePhotosCallbackFactory implements Factory<AllPhotosPresenter> {
    private final AllPhotosModule module;
    private final Provider<AllPhotosView> viewProvider;
    /**
     * Called again on every get(), so this provider's binding decides whether presenters share a
     * PhotosRepository.
     */
    private final Provider<PhotosRepository> repositoryProvider;

    public ScreenModulePhotosCallbackFactory(AllPhotosModule module, Provider<AllPhotosView> viewProvider,
            Provider<PhotosRepository> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ScreenModulePhotosCallbackFactory create(AllPhotosModule module, Provider<AllPhotosView> viewProvider,
            Provider<PhotosRepository> repositoryProvider) {
        return new ScreenModulePhotosCallbackFactory(module, viewProvider, repositoryProvider);
    }

    public static AllPhotosPresenter providePresenter(AllPhotosModule instance, AllPhotosView view, PhotosRepository repository) {
        // Turns a null result from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
    }

    @Override
    public AllPhotosPresenter get() {
        // The view is resolved first, then the repository, following argument order.
        return providePresenter(module, viewProvider.get(), repositoryProvider.get());
    }
}
