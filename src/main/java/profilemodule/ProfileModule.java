package profilemodule;

import com.google.gson.Gson;

import app.settings.ProfileFragment;
import app.settings.profile.Cache;
import app.settings.profile.ProfilePresenter;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import profiledata.ProfileCallback;

import user.api.ProfileRequests;

/**
 * Module of the profile tab: its view (the fragment given here), the profile cache, the request
 * class and the presenter. The factories in app.settings.module call these methods.
 */
public class ProfileModule {

    private final ProfileFragment view;

    public ProfileModule(ProfileFragment view) {
        this.view = view;
    }

    public Cache provideCache() {
        return new Cache();
    }

    public ProfileRequests provideProfileRepository(Gson gson, OkHttpClient okHttpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        return new ProfileRequests(gson, okHttpClient, requestBuilder, appConfig);
    }

    public ProfileCallback provideProfileCallback(Cache cache, ProfileRequests requests) {
        return new ProfilePresenter(view, cache, requests);
    }
}
