/*
 * Produces the comments presenter through a PresenterModule, passing along the provider of request
 * objects.
 */
package providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mvp.CommentPresenter;

import us.obvetra.app.comment.api.CommentRequests;

/**
 * The comments presenter, over a provider of request objects (one per request).
 */
public final class CommentPresenterFactory implements Factory<CommentPresenter> {
    private final PresenterModule module;

    private final Provider<CommentRequests> requestsProvider;

    public CommentPresenterFactory(PresenterModule module, Provider<CommentRequests> requestsProvider) {
        this.module = module;
        this.requestsProvider = requestsProvider;
    }

    public static CommentPresenterFactory create(PresenterModule module, Provider<CommentRequests> requestsProvider) {
        return new CommentPresenterFactory(module, requestsProvider);
    }

    @Override
    public CommentPresenter get() {
        // The provider itself is passed, not one value from it, so the presenter can draw
        // CommentRequests when it needs them; the module throws if it holds no CommentView.
        return Preconditions.checkNotNullFromProvides(module.provideCommentPresenter(requestsProvider));
    }
}
