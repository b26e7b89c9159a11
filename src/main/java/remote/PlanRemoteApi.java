package remote;

import android.webkit.MimeTypeMap;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import config.AppConfig;
import logging.Logger;
import network.ApiRequestBase;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Uploads a progress photo (the one taken or picked after a workout). Every request carries its
 * own callback (as the request tag).
 */
public class PlanRemoteApi extends ApiRequestBase {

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

        Request.Builder builder = getRequestBuilder()
                .url("https://api.backend.example/api/v1.0/white-label/progress-photos")
                .post(body);

        // Offline, no call is made and the caller hears of it at once.
        if (isNetworkAvailable()) {
            getClient().newCall(builder.build().newBuilder().tag(UploadCallback.class, callback).build()).enqueue(this);
        } else {
            callback.onError(strings.getmNoInternetConnection());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        UploadCallback callback = call.request().tag(UploadCallback.class);
        try {
            AbstractDataModel<?> model = getGson().fromJson(response.body().string(), AbstractDataModel.class);
            if (model.isSuccess()) {
                callback.onUploaded();
            } else {
                callback.onError(model.getErrorMessage());
            }
        } catch (Exception e) {
            Logger.log(e);
            callback.onError(response.message());
        } finally {
            response.close();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
        call.request().tag(UploadCallback.class).onError(strings.getmNoInternetConnection());
    }
}
