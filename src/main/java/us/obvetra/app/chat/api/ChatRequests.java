/*
 * Builds each chat request from getRequestBuilder() and the inherited BASE path, then hands it to
 * the inherited enqueue with a handler that turns the JSON answer into a model through readData
 * and passes it to the current listener. A handler whose answer yields no data, or that finds no
 * listener, does nothing. uploadAttachment yields an attachment whose id the caller can later put
 * into a message's attachment_ids, or whose model it can pass to deleteAttachment.
 */
package us.obvetra.app.chat.api;

import com.google.gson.Gson;

import java.util.List;

import config.AppConfig;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import services.ServiceRequest;

import us.obvetra.app.chat.api.models.postModels.SendChatMessagePostModel;
import us.obvetra.app.chat.api.models.response.AttachmentsItemModel;
import us.obvetra.app.chat.api.models.response.AttachmentsItemModelData;
import us.obvetra.app.chat.api.models.response.ChatModel;
import us.obvetra.app.chat.api.models.response.ChatModelData;
import us.obvetra.app.chat.api.models.response.ChatPaginationModel;
import us.obvetra.app.chat.api.models.response.ChatPaginationModelData;

/**
 * Requests of the chat with the coach: a page of messages, sending a message, uploading an
 * attachment for the next message and deleting an uploaded one. Each request carries its own
 * answer handler (ServiceRequest), so they may overlap. Answers reach the listener on OkHttp's
 * threads.
 */
public class ChatRequests extends ServiceRequest {

    public interface ChatListener {
        void onMessagesLoaded(int page, List<ChatModel> messages, boolean hasMore);

        void onMessageSent(ChatModel message);

        void onAttachmentUploaded(AttachmentsItemModel attachment);

        void onAttachmentDeleted(AttachmentsItemModel attachment);

        void onError(String message);
    }

    /**
     * Volatile so a listener set on one thread is seen by handlers running on others; while it is
     * null, answers are parsed and dropped.
     */
    private volatile ChatListener listener;

    public ChatRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    public void setListener(ChatListener listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/chat/messages?page={page} → {"messages": [ChatModel...], "has_more": bool}.
     */
    public void fetchMessages(final int page) {
        // The page number is captured into the handler and passed back, so the listener can place
        // a page even when two page loads answer out of order.
        enqueue(getRequestBuilder()
                .url(BASE + "chat/messages?page=" + page)
                .get(), json -> {
            ChatPaginationModel data = readData(json, ChatPaginationModelData.class);
            // Each handler reads the field once into a local, so a setListener(null) between the
            // check and the call cannot cause a NullPointerException.
            ChatListener target = listener;
            if (data != null && target != null) {
                target.onMessagesLoaded(page, data.getMessages(), data.isHasMore());
            }
        });
    }

    /**
     * POST white-label/chat/messages with {"message": ..., "attachment_ids": [...]} → the stored
     * ChatModel.
     */
    public void sendMessage(SendChatMessagePostModel postModel) {
        enqueue(getRequestBuilder()
                .url(BASE + "chat/messages")
                .post(jsonBody(postModel)), json -> {
            ChatModel sent = readData(json, ChatModelData.class);
            ChatListener target = listener;
            if (sent != null && target != null) {
                target.onMessageSent(sent);
            }
        });
    }

    /**
     * POST white-label/chat/attachments, multipart form with the part "file" → AttachmentsItemModel
     * (id, name, url, mime_type).
     */
    public void uploadAttachment(String fileName, String mimeType, byte[] content) {
        // A null MIME type falls back to application/octet-stream; the whole file is held in
        // memory as the content bytes.
        MediaType type = MediaType.parse(mimeType != null ? mimeType : "application/octet-stream");
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(content, type))
                .build();
        enqueue(getRequestBuilder()
                .url(BASE + "chat/attachments")
                .post(body), json -> {
            AttachmentsItemModel uploaded = readData(json, AttachmentsItemModelData.class);
            ChatListener target = listener;
            if (uploaded != null && target != null) {
                target.onAttachmentUploaded(uploaded);
            }
        });
    }

    /**
     * DELETE white-label/chat/attachments/{id} → the envelope with no data.
     */
    public void deleteAttachment(final AttachmentsItemModel attachment) {
        // The answer carries no data, so the listener gets back the same attachment object the
        // caller passed, and only when readSuccess reports success.
        enqueue(getRequestBuilder()
                .url(BASE + "chat/attachments/" + attachment.getId())
                .delete(), json -> {
            ChatListener target = listener;
            if (readSuccess(json) && target != null) {
                target.onAttachmentDeleted(attachment);
            }
        });
    }

    @Override
    protected void reportError(String message) {
        // Sends failure messages to the current listener's onError; with no listener set the
        // message is dropped.
        ChatListener target = listener;
        if (target != null) {
            target.onError(message);
        }
    }
}
