/*
 * Adapts NoPhotosModule.providePresenter to Dagger's Factory interface. Each get() fetches a
 * NoPhotosView and a PhotosRepository from its providers, hands both to the module and returns
 * whatever presenter the module gives back.
 */
package app.progress.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.NoPhotosModule;
import nophotos.NoPhotosView;
import app.progress.data.PhotosRepository;
import nophotos.NoPhotosPresenter;

/**
 * Builds a new NoPhotosPresenter on each get() over the view and the PhotosRepository its providers
 * give.
 */
public final class NoPhotosModuleCallbackFactory implements Factory<NoPhotosPresenter> {
    private final NoPhotosModule module;
    private final Provider<NoPhotosView> viewProvider;
    /**
     * Queried on every get(), so this provider's binding decides whether presenters share a
     * repository.
     */
    private final Provider<PhotosRepository> repositoryProvider;

    public NoPhotosModuleCallbackFactory(NoPhotosModule module, Provider<NoPhotosView> viewProvider,
            Provider<PhotosRepository> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static NoPhotosModuleCallbackFactory create(NoPhotosModule module, Provider<NoPhotosView> viewProvider,
            Provider<PhotosRepository> repositoryProvider) {
        return new NoPhotosModuleCallbackFactory(module, viewProvider, repositoryProvider);
    }

    public static NoPhotosPresenter providePresenter(NoPhotosModule instance, NoPhotosView view, PhotosRepository repository) {
        // Rejects a null result from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repository));
    }

    @Override
    public NoPhotosPresenter get() {
        // The view provider is called before the repository provider.
        return providePresenter(module, viewProvider.get(), repositoryProvider.get());
    }
}
