/*
 * Supplies the objects for program activation: it holds the ActivateProgramView given to its
 * constructor and builds a presenter and an ActivateProgramRepository from the arguments each
 * method receives.
 */
package app.di.network2;

import com.google.gson.Gson;

import services.ActivateProgramRepository;

import app.program.ActivateProgramPresenter;
import app.program.ActivateProgramPresenterImpl;
import app.program.ActivateProgramView;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;

public class ExerciseDataModule {
    /**
     * Returned unchanged by getDataSource; if it is null, ExerciseDataSourceFactory throws
     * NullPointerException when it reads it.
     */
    private ActivateProgramView dataSource;

    public ExerciseDataModule(ActivateProgramView dataSource) {
        this.dataSource = dataSource;
    }

    ActivateProgramPresenter provideRepository(ActivateProgramView dataSource, ActivateProgramRepository service) {
        return new ActivateProgramPresenterImpl(dataSource, service);
    }

    ActivateProgramRepository provideService(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        return new ActivateProgramRepository(gson, client, requestBuilder, config);
    }

    ActivateProgramView getDataSource() {
        return dataSource;
    }
}
