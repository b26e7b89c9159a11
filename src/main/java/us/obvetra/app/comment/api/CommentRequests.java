/*
 * Sends the comment calls for a blog post through OkHttp, with this instance as the callback. Each
 * public method first records in kind which answer it expects and then passes its request to send.
 * onResponse reads the body, parses it into the envelope type that kind names, and reports through
 * the listener. kind is one field that each call overwrites. setListener must come before any
 * request, because send and both callbacks call the listener directly.
 */
package us.obvetra.app.comment.api;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import config.AppConfig;

import logging.Logger;

import network.ApiRequestBase;
import network.JsonMediaType;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import us.obvetra.app.comment.api.models.postModels.SendCommentPostModel;
import us.obvetra.app.comment.api.models.response.CommentModel;
import us.obvetra.app.comment.api.models.response.CommentPaginationModel;
import us.obvetra.app.comment.api.models.response.CommentPaginationModelData;
import us.obvetra.app.comment.api.models.response.SendCommentModelData;

/**
 * A post's comments: one page of them, a new comment, a reply. onResponse parses by the kind of
 * the request last sent, so each request gets its own instance (the presenter takes a new one from
 * its provider per call). Answers reach the listener on OkHttp's thread.
 */
public class CommentRequests extends ApiRequestBase {

    /**
     * How answers come back; onError carries text ready to show the user.
     */
    public interface CommentRequestListener {
        void onCommentsLoaded(List<CommentModel> comments, boolean hasMore);

        void onCommentSent();

        void onError(String message);
    }

    /**
     * Chooses the model onResponse parses into.
     */
    private enum Kind {
        LOAD_COMMENTS,
        SEND_COMMENT
    }

    private CommentRequestListener listener;
    private Kind kind;

    public CommentRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    public void setListener(CommentRequestListener listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/blog/{postId}/comments?page={page}
     */
    public void fetchComments(int postId, int page) {
        kind = Kind.LOAD_COMMENTS;
        // The page number goes into the query as given, with no check of its range.
        send(getRequestBuilder()
                .url("https://api.backend.example/api/v1.0/white-label/blog/" + postId + "/comments?page=" + page)
                .get()
                .build());
    }

    /**
     * POST white-label/blog/{postId}/comments with {"comment": ...}
     */
    public void sendComment(int postId, SendCommentPostModel postModel) {
        // A new comment and a reply share SEND_COMMENT because both answer with a
        // SendCommentModelData.
        kind = Kind.SEND_COMMENT;
        // The body is Gson's JSON of the post model, sent as JSON.
        send(getRequestBuilder()
                .url("https://api.backend.example/api/v1.0/white-label/blog/" + postId + "/comments")
                .post(RequestBody.create(getGson().toJson(postModel), JsonMediaType.JSON))
                .build());
    }

    /**
     * POST white-label/blog/{postId}/comments/{commentId}/replies with {"comment": ...}
     */
    public void sendReply(int postId, int commentId, SendCommentPostModel postModel) {
        kind = Kind.SEND_COMMENT;
        send(getRequestBuilder()
                .url("https://api.backend.example/api/v1.0/white-label/blog/" + postId + "/comments/" + commentId + "/replies")
                .post(RequestBody.create(getGson().toJson(postModel), JsonMediaType.JSON))
                .build());
    }

    /**
     * With no network no call is made and the listener gets the no-connection text at once, on
     * the calling thread.
     */
    private void send(Request request) {
        if (isNetworkAvailable()) {
            // enqueue returns at once; the answer arrives later in onResponse or onFailure on this
            // instance.
            getClient().newCall(request).enqueue(this);
        } else {
            // translateModel, inherited from the base class, supplies the user-facing texts.
            listener.onError(translateModel.getmNoInternetConnection());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // The body can be read only once, so it is kept as a string for Gson.
            String body = response.body().string();
            switch (kind) {
                case LOAD_COMMENTS:
                    CommentPaginationModelData page = getGson().fromJson(body, CommentPaginationModelData.class);
                    // A success flag with null data is also reported through onError, with
                    // whatever errorMessage the server gave, which may be null.
                    if (page.isSuccess() && page.getData() != null) {
                        CommentPaginationModel comments = page.getData();
                        // hasMore tells the caller whether another page exists to ask for.
                        listener.onCommentsLoaded(comments.getComments(), comments.isHasMore());
                    } else {
                        listener.onError(page.getErrorMessage());
                    }
                    break;

                case SEND_COMMENT:
                    SendCommentModelData sent = getGson().fromJson(body, SendCommentModelData.class);
                    // Only the success flag is used; the stored comment in the answer's data is
                    // not passed on.
                    if (sent.isSuccess()) {
                        listener.onCommentSent();
                    } else {
                        listener.onError(sent.getErrorMessage());
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception, from reading, parsing or the listener's own handlers, ends up here as
            // the generic parse-error text and is logged.
            listener.onError(translateModel.getmParseResponseErrorMsg());
            Logger.logException(e);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The base class's failure handling runs first; then every IO failure reaches the listener
        // as the no-connection text.
        super.onFailure(call, e);
        listener.onError(translateModel.getmNoInternetConnection());
    }
}
