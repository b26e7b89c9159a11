/*
 * Produces the blog post presenter by taking one loader from its provider and handing it to the
 * module's provideBlogPresenter.
 */
package providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.feed.BlogPresenter;

import data.feed.BlogLoader;

/**
 * The blog post presenter over its loader.
 */
public final class BlogPresenterFactory implements Factory<BlogPresenter> {
    private final PresenterModule module;

    private final Provider<BlogLoader> loaderProvider;

    public BlogPresenterFactory(PresenterModule module, Provider<BlogLoader> loaderProvider) {
        this.module = module;
        this.loaderProvider = loaderProvider;
    }

    public static BlogPresenterFactory create(PresenterModule module, Provider<BlogLoader> loaderProvider) {
        return new BlogPresenterFactory(module, loaderProvider);
    }

    @Override
    public BlogPresenter get() {
        // Throws from the module's own check when the module was built without a BlogView, before
        // this null check is reached.
        return Preconditions.checkNotNullFromProvides(module.provideBlogPresenter(loaderProvider.get()));
    }
}
