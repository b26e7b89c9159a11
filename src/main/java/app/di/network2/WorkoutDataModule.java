/*
 * Supplies the program-list screen: it keeps the ProgramListView given at construction and builds
 * a ProgramListPresenterImpl from that view and a WorkoutService. It builds the WorkoutService in
 * turn from Gson, an OkHttpClient, a Request.Builder and AppConfig.
 */
package app.di.network2;

import com.google.gson.Gson;

import services.WorkoutService;

import app.ralladex.list.ProgramListPresenter;
import app.ralladex.list.ProgramListPresenterImpl;
import app.ralladex.list.ProgramListView;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;

public class WorkoutDataModule {
    /**
     * Handed out unchanged by getDataSource.
     */
    private ProgramListView dataSource;

    public WorkoutDataModule(ProgramListView dataSource) {
        this.dataSource = dataSource;
    }

    ProgramListPresenter provideRepository(ProgramListView dataSource, WorkoutService service) {
        return new ProgramListPresenterImpl(dataSource, service);
    }

    WorkoutService provideService(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        return new WorkoutService(gson, client, requestBuilder, config);
    }

    ProgramListView getDataSource() {
        return dataSource;
    }
}
