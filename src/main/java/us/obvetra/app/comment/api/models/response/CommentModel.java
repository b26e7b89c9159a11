/*
 * Holds one comment as Gson maps it from JSON keys, including a nested list of replies of the same
 * type, and exposes read-only accessors. getFormattedDate passes the raw published_at string
 * through DateFormatHelper, and isHasUserAvatarUrl treats both null and empty as no avatar.
 */
package us.obvetra.app.comment.api.models.response;

import utils.DateFormatHelper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentModel {
  @SerializedName("id")
  private int id;

  @SerializedName("comment")
  private String comment;

  @SerializedName("user_name")
  private String userName;

  @SerializedName("published_at")
  private String publishedAt;

  @SerializedName("user_avatar_url")
  private String userAvatarUrl;

  @SerializedName("replies")
  private List<CommentModel> replyList;

  public String getComment() {
    return comment;
  }

  public String getFormattedDate() {
    return DateFormatHelper.format(publishedAt);
  }

  public int getId() {
    return id;
  }

  public String getPublishedAt() {
    return publishedAt;
  }

  public List<CommentModel> getReplyList() {
    return replyList;
  }

  /**
   * Counts only direct replies; replies nested inside them are not included.
   */
  public int getReplyListSize() {
    return replyList.size();
  }

  public String getUserAvatarUrl() {
    return userAvatarUrl;
  }

  public String getUserName() {
    return userName;
  }

  public boolean isEmptyReplyList() {
    return getReplyList().isEmpty();
  }

  public boolean isHasUserAvatarUrl() {
    if (userAvatarUrl == null) return false;
    return !userAvatarUrl.isEmpty();
  }
}
