/*
 * Supplies the objects for the level screen: it keeps the LevelRouter passed in at construction
 * and builds a LevelPresenter, typed as LevelView, and a NutritionService from the arguments it
 * receives.
 */
package app.di.network2;

import com.google.gson.Gson;

import services.NutritionService;

import exercise.level.LevelPresenter;
import exercise.level.LevelRouter;
import exercise.level.LevelView;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;

public class NutritionDataModule {
    /**
     * Read back by getDataSource for NutritionDataSourceFactory.
     */
    private LevelRouter dataSource;

    public NutritionDataModule(LevelRouter dataSource) {
        this.dataSource = dataSource;
    }

    LevelView provideRepository(LevelRouter dataSource, NutritionService service) {
        return new LevelPresenter(dataSource, service);
    }

    NutritionService provideService(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        return new NutritionService(gson, client, requestBuilder, config);
    }

    LevelRouter getDataSource() {
        return dataSource;
    }
}
