/*
 * Holds the NutritionTaskView given at construction and builds the nutrition task objects.
 * provideClient builds a NutritionTaskRepository from the network parts and config. provideService
 * builds a NutritionTaskPresenterImpl from a view and a repository. The factories in this package
 * call these methods.
 */
package di.network;

import com.google.gson.Gson;

import app.nutrition2.NutritionTaskPresenter;
import app.nutrition2.NutritionTaskPresenterImpl;
import app.nutrition2.NutritionTaskView;
import config.AppConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import repository.NutritionTaskRepository;

public class NetworkModule {

    /**
     * Returned unchanged by every getConfig call.
     */
    private NutritionTaskView service;

    public NetworkModule(NutritionTaskView service) {
        this.service = service;
    }

    NutritionTaskPresenter provideService(NutritionTaskView view, NutritionTaskRepository client) {
        // Returns a new presenter object on every call.
        return new NutritionTaskPresenterImpl(view, client);
    }

    NutritionTaskRepository provideClient(Gson gson, OkHttpClient client, Request.Builder builder, AppConfig config) {
        return new NutritionTaskRepository(gson, client, builder, config);
    }

    NutritionTaskView getConfig() {
        return service;
    }
}
