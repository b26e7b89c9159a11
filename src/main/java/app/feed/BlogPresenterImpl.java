/*
 * Forwards page requests to the loader and hands blogs and messages straight to the view, keeping
 * no state beyond both references.
 */
package app.feed;

import us.obvetra.app.feed.api.models.response.BlogModel;

import data.feed.BlogLoader;

public class BlogPresenterImpl implements BlogPresenter {

    private BlogView view;

    private BlogLoader loader;

    public BlogPresenterImpl(BlogView view, BlogLoader loader) {
        this.view = view;
        this.loader = loader;
        // Registration lets the loader call back into showBlog and showMessage.
        loader.setPresenter(this);
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void showBlog(BlogModel blog) {
        view.showBlog(blog);
    }

    @Override
    public void loadPage(int page) {
        loader.fetchPage(page);
    }
}
