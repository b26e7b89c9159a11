package app.progress.data;

import android.webkit.MimeTypeMap;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Locale;

import config.AppConfig;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import services.ServiceRequest;

import us.obvetra.app.progress.api.models.response.FirstAndLastModel;
import us.obvetra.app.progress.api.models.response.FirstAndLastModelData;
import us.obvetra.app.progress.api.models.response.FirstAndLastProgressPhotoModel;
import us.obvetra.app.progress.api.models.response.PhotosPageModel;
import us.obvetra.app.progress.api.models.response.PhotosPageModelData;

/**
 * The progress-photo endpoints: the first and last photos, the pages of all photos, upload and
 * delete. Each call answers through the callback passed with it, on OkHttp's threads; errors
 * (offline, the server's error_message, an unreadable answer, a file the server would refuse) go
 * to the error listener set with setErrorListener. One object serves one screen.
 */
public class PhotosRepository extends ServiceRequest {

    /**
     * Largest photo the server takes: 8 MiB.
     */
    private static final long MAX_PHOTO_BYTES = 8L * 1024 * 1024;

    private static final String[] PHOTO_EXTENSIONS = {"png", "jpg", "jpeg"};

    public interface ErrorListener {
        void onError(String message);
    }

    public interface FirstAndLastCallback {
        void onFirstAndLastLoaded(FirstAndLastModel firstAndLastModel);
    }

    public interface PageCallback {
        void onPageLoaded(List<FirstAndLastProgressPhotoModel> photos, boolean hasMore);
    }

    private volatile ErrorListener errorListener;

    public PhotosRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig eventBus) {
        super(gson, client, requestBuilder, eventBus);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * GET white-label/progress-photos/first-and-last → {first_photo, last_photo}.
     */
    public void loadFirstAndLast(FirstAndLastCallback callback) {
        enqueue(getRequestBuilder()
                .url(BASE + "progress-photos/first-and-last")
                .get(), json -> {
            FirstAndLastModel model = readData(json, FirstAndLastModelData.class);
            if (model != null) {
                callback.onFirstAndLastLoaded(model);
            }
        });
    }

    /**
     * GET white-label/progress-photos?page={page} (pages from 1, newest photo first) →
     * {results: [photo], has_more}.
     */
    public void loadPhotos(int page, PageCallback callback) {
        enqueue(getRequestBuilder()
                .url(BASE + "progress-photos?page=" + page)
                .get(), json -> {
            PhotosPageModel model = readData(json, PhotosPageModelData.class);
            if (model != null) {
                callback.onPageLoaded(model.getPhotos(), model.isHasMore());
            }
        });
    }

    /**
     * POST white-label/progress-photos, multipart form with the file in part "image" (file name =
     * last path segment, MIME type from the extension) → envelope. Only png, jpg and jpeg files of
     * at most 8 MiB are sent; others get the translated error and no request.
     */
    public void uploadPhoto(File file, Runnable onUploaded) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getPath().replace(" ", "")).toLowerCase(Locale.ROOT);
        if (!isPhotoExtension(extension)) {
            reportError(strings.getProfileActivityRequestPhotoWrongExtension());
            return;
        }
        if (file.length() > MAX_PHOTO_BYTES) {
            reportError(strings.getProfileActivityRequestPhotoWrongSize());
            return;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        RequestBody fileBody = RequestBody.create(file, MediaType.parse(mimeType != null ? mimeType : "image/jpeg"));
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", file.getName(), fileBody)
                .build();
        enqueue(getRequestBuilder()
                .url(BASE + "progress-photos")
                .post(body), json -> {
            if (readSuccess(json)) {
                onUploaded.run();
            }
        });
    }

    /**
     * DELETE white-label/progress-photos/{id} → envelope.
     */
    public void deletePhoto(int id, Runnable onDeleted) {
        enqueue(getRequestBuilder()
                .url(BASE + "progress-photos/" + id)
                .delete(), json -> {
            if (readSuccess(json)) {
                onDeleted.run();
            }
        });
    }

    /**
     * The screen is gone: requests in flight are dropped and nothing more is reported.
     */
    public void detach() {
        errorListener = null;
        cancelRequests();
    }

    private static boolean isPhotoExtension(String extension) {
        for (String allowed : PHOTO_EXTENSIONS) {
            if (allowed.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void reportError(String message) {
        ErrorListener target = errorListener;
        if (target != null) {
            target.onError(message);
        }
    }
}
