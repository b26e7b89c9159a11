package remote;

import android.webkit.MimeTypeMap;

import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import config.AppConfig;
import services.ServiceRequest;

/**
 * Uploads a progress photo (the one taken or picked after a workout). Every request carries its
 * own callback.
 */
public class PlanRemoteApi extends ServiceRequest {

    /**
     * Answers of one upload, on an OkHttp thread.
     */
    public interface UploadCallback {
        void onUploaded();

        void onError(String message);
    }

    public PlanRemoteApi(Gson gson, OkHttpClient okHttpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, okHttpClient, requestBuilder, appConfig);
    }

    /**
     * POST white-label/progress-photos, multipart form with the file in part "image" (file name =
     * last path segment, MIME type from the extension).
     */
    public void uploadProgressImage(File file, UploadCallback callback) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getPath().replace(" ", "").toLowerCase());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        RequestBody fileBody = RequestBody.create(file, MediaType.parse(mimeType != null ? mimeType : "image/jpeg"));

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", file.getName(), fileBody)
                .build();

        enqueue(getRequestBuilder()
                .url(BASE + "progress-photos")
                .post(body), json -> {
            if (readSuccess(json, callback::onError)) {
                callback.onUploaded();
            }
        }, callback::onError);
    }
}
