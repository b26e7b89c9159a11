/*
 * Supplies the program data layer: it keeps the ProgramDataSource given at construction and
 * combines it with a ProgramService into a ProgramRepositoryImpl. The service itself is built from
 * Gson, an OkHttpClient, a Request.Builder and AppConfig.
 */
package app.di.network2;

import com.google.gson.Gson;

import program.ProgramDataSource;
import program.ProgramRepository;
import program.ProgramRepositoryImpl;

import services.ProgramService;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;

public class ProgramDataModule {
    /**
     * Returned as is by getDataSource.
     */
    private ProgramDataSource dataSource;

    public ProgramDataModule(ProgramDataSource dataSource) {
        this.dataSource = dataSource;
    }

    ProgramRepository provideRepository(ProgramDataSource dataSource, ProgramService service) {
        return new ProgramRepositoryImpl(dataSource, service);
    }

    ProgramService provideService(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        return new ProgramService(gson, client, requestBuilder, config);
    }

    ProgramDataSource getDataSource() {
        return dataSource;
    }
}
