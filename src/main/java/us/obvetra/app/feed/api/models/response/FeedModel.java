package us.obvetra.app.feed.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * One blog post as the feed lists it. Its id is the blog id that BlogActivity opens; an item that
 * carries an insight_id is an insight, opened in InsightActivity.
 */
public class FeedModel {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("author")
    private String author;
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("insight_id")
    private int insightId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public int getInsightId() {
        return insightId;
    }

    /**
     * True only for a non-null, non-empty URL.
     */
    public boolean hasImage() {
        return imageUrl != null && !imageUrl.isEmpty();
    }
}
