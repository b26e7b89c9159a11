/*
 * Fetches one page of the user's achievements per call and hands the parsed page to whichever
 * listener is set when the answer arrives; errors go to the same listener through reportError.
 */
package us.obvetra.app.achievement.api;

import com.google.gson.Gson;

import java.util.List;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.achievement.api.models.response.AchievementModel;
import us.obvetra.app.achievement.api.models.response.AchievementPaginationModel;
import us.obvetra.app.achievement.api.models.response.AchievementPaginationModelData;

/**
 * Pages of the user's achievements. Answers reach the listener on OkHttp's threads.
 */
public class AchievementRequests extends ServiceRequest {

    public interface Listener {
        void onAchievementsLoaded(int page, List<AchievementModel> achievements, boolean hasMore);

        void onError(String message);
    }

    /**
     * Volatile because it is replaced from the caller's thread and read on OkHttp's threads; while
     * it is null, answers are dropped.
     */
    private volatile Listener listener;

    public AchievementRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/achievements?page={page} → {"results": [AchievementModel...], "has_more": bool}.
     */
    public void fetchAchievements(final int page) {
        // Example: page 3 requests BASE + "achievements?page=3", and the same page number is
        // passed back to the listener with the results.
        enqueue(getRequestBuilder()
                .url(BASE + "achievements?page=" + page)
                .get(), json -> {
            AchievementPaginationModel data = readData(json, AchievementPaginationModelData.class);
            // Read once into a local so that a concurrent setListener(null) between the check and
            // the call cannot cause a NullPointerException; a page that readData does not yield is
            // never reported.
            Listener target = listener;
            if (data != null && target != null) {
                target.onAchievementsLoaded(page, data.getAchievements(), data.isHasMore());
            }
        });
    }

    @Override
    protected void reportError(String message) {
        Listener target = listener;
        if (target != null) {
            target.onError(message);
        }
    }
}
