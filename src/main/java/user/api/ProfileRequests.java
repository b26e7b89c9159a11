/*
 * Runs the profile screen's HTTP calls (loading the profile, uploading a photo, applying for a
 * tailor-made program or nutrition) and reports each answer to a ProfileCallback. Each request
 * method records its kind in requestType and then enqueues the call. onResponse switches on that
 * field to pick the response model and the callback method. The callback must be set before any
 * request, since both the offline path and onResponse call it.
 */
package user.api;

import android.webkit.MimeTypeMap;

import com.google.gson.Gson;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import network.ApiRequestBase;
import network.JsonMediaType;

import profileview.ProfileCallback;

import logging.Logger;

import requests.RequestType;

import us.obvetra.app.profile.api.models.postModels.TailorMadePostModel;
import us.obvetra.app.profile.api.models.response.profile.ProfileModelData;
import us.obvetra.app.profile.api.models.response.profile.TailorMadeModelData;

import config.AppConfig;

public class ProfileRequests extends ApiRequestBase {
    private ProfileCallback callback;
    /**
     * Kind of the request started last; each request method sets it before enqueueing, and
     * onResponse and its catch block read it to choose the parser and the callback.
     */
    private RequestType requestType;

    public ProfileRequests(Gson gson, OkHttpClient okHttpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, okHttpClient, requestBuilder, appConfig);
    }

    private void enqueueRequest(final Request request) {
        if (isNetworkAvailable()) {
            getClient().newCall(request).enqueue(this);
        } else {
            callback.showError(strings.getmNoInternetConnection());
        }
    }

    /**
     * Serialises the form to JSON and posts it; the answer goes to onTailorMadeNutritionApplied or
     * onTailorMadeNutritionError.
     */
    public void applyForTailorMadeNutrition(TailorMadePostModel tailorMadePostModel) {
        RequestBody requestBody = RequestBody.create(getGson().toJson(tailorMadePostModel), JsonMediaType.JSON);
        requestType = RequestType.APPLY_FOR_TAILOR_MADE_NUTRITION;
        enqueueRequest(
                getRequestBuilder()
                        .url("https://api.fitness-backend.example/api/v1.0/white-label/user/apply-for-tailor-made-program")
                        .post(requestBody)
                        .build()
        );
    }

    /**
     * Posts the form as JSON; requestType routes the answer to onTailorMadeProgramApplied or
     * onTailorMadeProgramError.
     */
    public void applyForTailorMadeProgram(TailorMadePostModel tailorMadePostModel) {
        RequestBody requestBody = RequestBody.create(getGson().toJson(tailorMadePostModel), JsonMediaType.JSON);
        requestType = RequestType.APPLY_FOR_TAILOR_MADE_PROGRAM;
        enqueueRequest(
                getRequestBuilder()
                        .url("https://api.fitness-backend.example/api/v1.0/white-label/user/apply-for-tailor-made-program")
                        .post(requestBody)
                        .build()
        );
    }

    /**
     * GET with no body; a successful answer passes its data to onProfileLoaded.
     */
    public void fetchProfile() {
        requestType = RequestType.USER_PROFILE;
        enqueueRequest(
                getRequestBuilder()
                        .url("https://api.fitness-backend.example/api/v1.0/white-label/user/profile")
                        .get()
                        .build()
        );
    }

    public void setCallback(ProfileCallback callback) {
        this.callback = callback;
    }

    /**
     * Uploads the file as the multipart form part "image"; the answer is handled under
     * UPDATE_USER, which checks only the HTTP status.
     */
    public void uploadPhoto(File file) {
        requestType = RequestType.UPDATE_USER;
        // Spaces are stripped and the path lower-cased only for the extension lookup: "/pics/My
        // Pic.JPG" becomes "/pics/mypic.jpg" and yields "jpg".
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(file.getPath().replace(" ", "").toLowerCase());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);

        String photoPath = file.getAbsolutePath();
        // The sent file name keeps its case and spaces: "/pics/My Pic.JPG" gives "My Pic.JPG".
        // With no slash, lastIndexOf gives -1, so the whole path is used.
        String photoName = photoPath.substring(photoPath.lastIndexOf("/")+1);

        // An unknown extension gives a null MIME type, so the part is sent with no media type.
        RequestBody fileBody = RequestBody.create(file, mimeType != null ? MediaType.parse(mimeType) : null);

        MultipartBody fileUploadBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", photoName, fileBody)
                .build();

        enqueueRequest(getRequestBuilder()
                .url("https://api.fitness-backend.example/api/v1.0/user/photo")
                .post(fileUploadBody)
                .build());
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            switch (requestType) {
                // A 2xx status means the server took the photo; the body is not read.
                case UPDATE_USER:
                    if (response.isSuccessful()) {
                        callback.onPhotoUploaded();
                    } else {
                        callback.showError(strings.getmCommonSomethingGetsWrong());
                    }
                    // Closing here frees the connection, since this branch never reads the body.
                    response.close();
                    break;

                case USER_PROFILE:
                    // Parse errors and a null body throw into the catch, which reports through
                    // showError.
                    ProfileModelData profileModelData = getGson().fromJson(response.body().string(), ProfileModelData.class);
                    if (profileModelData.isSuccess()) {
                        callback.onProfileLoaded(profileModelData.getData());
                    } else {
                        callback.showError(profileModelData.getErrorMessage());
                    }
                    break;

                case APPLY_FOR_TAILOR_MADE_PROGRAM:
                    TailorMadeModelData tailorMadeModelData = getGson().fromJson(response.body().string(), TailorMadeModelData.class);
                    if (tailorMadeModelData.isSuccess()) {
                        callback.onTailorMadeProgramApplied();
                    } else {
                        callback.onTailorMadeProgramError(tailorMadeModelData.getErrorMessage());
                    }
                    break;

                case APPLY_FOR_TAILOR_MADE_NUTRITION:
                    tailorMadeModelData = getGson().fromJson(response.body().string(), TailorMadeModelData.class);
                    if (tailorMadeModelData.isSuccess()) {
                        callback.onTailorMadeNutritionApplied();
                    } else {
                        callback.onTailorMadeNutritionError(tailorMadeModelData.getErrorMessage());
                    }
                    break;
            }

        } catch (Exception e) {
            Logger.log(e);
            // Tailor-made requests report failures through their own error callbacks; the other
            // requests use showError.
            if (requestType == RequestType.APPLY_FOR_TAILOR_MADE_PROGRAM) {
                callback.onTailorMadeProgramError(strings.getmParseResponseErrorMsg());
            } else if (requestType == RequestType.APPLY_FOR_TAILOR_MADE_NUTRITION) {
                callback.onTailorMadeNutritionError(strings.getmParseResponseErrorMsg());
            } else {
                callback.showError(strings.getmParseResponseErrorMsg());
            }
        }
    }
}
