/*
 * Supplies the presenters and request objects for the post screens, built with either a
 * CommentView or a BlogView and blog id. The comment side builds CommentRequests and a
 * CommentPresenterImpl over a provider of them. The blog side builds a BlogLoader for the stored
 * id and a BlogPresenterImpl over it. Asking for the presenter of the side the module was not
 * built for fails.
 */
package providers;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.feed.BlogPresenter;
import app.feed.BlogPresenterImpl;
import app.feed.BlogView;

import config.AppConfig;

import data.feed.BlogLoader;

import mvp.CommentPresenter;
import mvp.CommentPresenterImpl;
import mvp.CommentView;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.comment.api.CommentRequests;

/**
 * Presenters of the post screens: the comments of a post (CommentActivity) and the blog post
 * itself (BlogActivity). Each screen builds the module with its own view.
 */
public class PresenterModule {

    private final CommentView commentView;
    private final BlogView blogView;
    private final int blogId;

    /**
     * Comment constructor: the blog view stays null and blogId is 0, so provideBlogPresenter would
     * throw.
     */
    public PresenterModule(CommentView commentView) {
        this.commentView = commentView;
        this.blogView = null;
        this.blogId = 0;
    }

    public PresenterModule(BlogView blogView, int blogId) {
        this.commentView = null;
        this.blogView = blogView;
        this.blogId = blogId;
    }

    CommentRequests provideCommentRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new CommentRequests(gson, client, requestBuilder, appConfig);
    }

    CommentPresenter provideCommentPresenter(Provider<CommentRequests> requestsProvider) {
        // checkNotNull throws NullPointerException with this message when the module came from the
        // blog constructor.
        return new CommentPresenterImpl(Preconditions.checkNotNull(commentView, "PresenterModule built without a CommentView"),
                requestsProvider);
    }

    BlogLoader provideBlogLoader(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new BlogLoader(blogId, gson, client, requestBuilder, appConfig);
    }

    BlogPresenter provideBlogPresenter(BlogLoader loader) {
        return new BlogPresenterImpl(Preconditions.checkNotNull(blogView, "PresenterModule built without a BlogView"),
                loader);
    }
}
