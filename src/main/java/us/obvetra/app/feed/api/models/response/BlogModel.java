package us.obvetra.app.feed.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A blog post with one page of its related posts. The post fields are the same on every page;
 * related_posts and has_more page through the related posts.
 */
public class BlogModel {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("author")
    private String author;
    @SerializedName("author_avatar_url")
    private String authorAvatarUrl;
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("related_posts")
    private List<RelatedPostModel> relatedPosts = new ArrayList<>();
    @SerializedName("has_more")
    private boolean hasMore;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The article body, as HTML.
     */
    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorAvatarUrl() {
        return authorAvatarUrl;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    /**
     * A null list from the server reads as no related posts.
     */
    public List<RelatedPostModel> getRelatedPosts() {
        return relatedPosts != null ? relatedPosts : new ArrayList<>();
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
