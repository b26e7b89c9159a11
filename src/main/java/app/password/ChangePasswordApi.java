/*
 * Posts a change-password request as JSON and reports progress, success or errors to a
 * ChangePasswordView. changePassword serialises the model, shows progress and enqueues the call
 * with this object as its callback. onFailure and onResponse then hide progress and report the
 * outcome. setView must be called before changePassword, since every path through these methods
 * touches the view.
 */
package app.password;

import com.google.gson.Gson;

import java.io.IOException;

import network.JsonMediaType;
import network.ApiRequestBase;
import app.contract.ChangePasswordView;
import logging.Logger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import us.obvetra.app.changePassword.api.models.post.ChangePasswordPostModel;
import us.obvetra.app.changePassword.api.models.response.ChangePasswordModelData;
import us.obvetra.app.core.api.models.base.AbstractDataModel;

import config.AppConfig;

public class ChangePasswordApi extends ApiRequestBase {

    private ChangePasswordView view;

    public ChangePasswordApi(Gson mGson, OkHttpClient mOkHttpClient, Request.Builder
            mRequestBuilder, AppConfig mConfig) {
        super(mGson, mOkHttpClient, mRequestBuilder, mConfig);
    }

    public void changePassword(ChangePasswordPostModel model) {
        RequestBody body = RequestBody.create(getGson().toJson(model), JsonMediaType.JSON);
        Request request = getRequestBuilder().url("https://api.service.example/api/v1.0/user/change-password").post(body).build();
        // The connectivity check comes from the base class; when it fails, no request is sent and
        // progress is never shown.
        if (isConnected()) {
            view.showProgress();
            getClient().newCall(request).enqueue(this);
        } else {
            view.showError(translateModel.getmNoInternetConnection());
        }
    }

    public void setView(ChangePasswordView view) {
        this.view = view;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
        // A request that got no answer reaches the view like a refused one, with the no-connection text.
        view.hideProgress();
        view.showError(translateModel.getmNoInternetConnection());
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Any failure in reading or parsing the body is logged and reported to the view as an error.
        try {
            view.hideProgress();
            // Gson returns null for an empty body, so model.isSuccess then throws and the catch
            // shows the parse-error text. A failed HTTP status with a readable body is judged only
            // by its isSuccess flag.
            AbstractDataModel model = getGson()
                    .fromJson(response.body().string(), ChangePasswordModelData.class);
            if (model.isSuccess()) {
                view.onPasswordChanged();
            } else {
                view.showError(model.getErrorMessage());
            }
        } catch (Exception e) {
            Logger.logError(e);
            view.showError(translateModel.getmParseResponseErrorMsg());
        }
    }
}
