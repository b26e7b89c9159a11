/*
 * Holds one related post as Gson maps it from "id", "image_url", "title" and "author".
 * BlogActivity opens a new BlogActivity with this id as "blogId" when the post is clicked.
 */
package us.obvetra.app.feed.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped post shown in a related-posts row: its title and its author.
 */
public class RelatedPostModel {
    @SerializedName("id")
    private int id;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("author")
    private String author;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }
}
