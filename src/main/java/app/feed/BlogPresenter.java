/*
 * Presenter contract for a blog screen: page loading plus blog and message display.
 */
package app.feed;

import us.obvetra.app.feed.api.models.response.BlogModel;

public interface BlogPresenter {

    void showMessage(String message);

    void showBlog(BlogModel blog);

    void loadPage(int page);
}
