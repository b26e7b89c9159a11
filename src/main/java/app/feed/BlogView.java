/*
 * Screen side of the blog feed: displays a loaded blog or a message.
 */
package app.feed;

import us.obvetra.app.feed.api.models.response.BlogModel;

public interface BlogView {

    void showMessage(String message);

    void showBlog(BlogModel blog);
}
