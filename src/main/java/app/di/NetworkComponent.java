package app.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.network2.ProgramDataModule;
import app.di.network2.ProgramDataSourceFactory;
import app.di.network2.ProgramRepositoryFactory;
import app.di.network2.ProgramServiceFactory;

import repository.ProgramDataSource;
import repository.ProgramRepository;

import api.ProgramService;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import program.fragments.ActivatedProgramDetailsFragment;
import program.fragments.ActivatedProgramDetailsFragmentInjector;

/**
 * Made only through builder(); the private constructor runs initialize once per instance.
 */
public final class NetworkComponent implements ActivityInjector{
  private h5.a_2<ProgramDataSource> apiProvider;

  private h5.a_2<Gson> gsonProvider;

  private h5.a_2<OkHttpClient> okHttpClientProvider;

  private h5.a_2<Request.Builder> requestBuilderProvider;

  private h5.a_2<AppConfig> configProvider;

  private h5.a_2<ProgramService> serviceProvider;

  private h5.a_2<ProgramRepository> repositoryProvider;

  private NetworkComponent(ProgramDataModule programDataModule,AppModule appModule,ActivityModule activityModule) {
    initialize(programDataModule,appModule,activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the gson, client, request builder and config providers must be set before
   * serviceProvider takes them, and apiProvider and serviceProvider before repositoryProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ProgramDataModule programDataModule,final AppModule appModule,final ActivityModule activityModule) {
    this.apiProvider = p4.a_2.a(ProgramDataSourceFactory.create(programDataModule));
    this.gsonProvider = p4.a_2.a(GsonFactory.create(appModule));
    this.okHttpClientProvider = p4.a_2.a(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = p4.a_2.a(RequestBuilderFactory.create(appModule));
    this.configProvider = p4.a_2.a(AppConfigFactory.create(activityModule));
    this.serviceProvider = p4.a_2.a(ProgramServiceFactory.create(programDataModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    this.repositoryProvider = p4.a_2.a(ProgramRepositoryFactory.create(programDataModule, apiProvider, serviceProvider));
  }

  /**
   * The repository is taken from repositoryProvider on each injection.
   */
  private ActivatedProgramDetailsFragment injectMembers(ActivatedProgramDetailsFragment fragment) {
    ActivatedProgramDetailsFragmentInjector.inject(fragment, repositoryProvider.get());
    return fragment;
  }

  @Override
  public void inject(ActivatedProgramDetailsFragment presenter) {
    injectMembers(presenter);
  }

  public static final class Builder {
    private ProgramDataModule networkModule;

    private AppModule appModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public ActivityInjector build() {

      // networkModule and activityModule are passed to p4.b_2.a with their classes; only appModule
      // gets a default.
      p4.b_2.a(networkModule, ProgramDataModule.class);

      // Builder has no setter for appModule, so it is always a fresh AppModule here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }

      p4.b_2.a(activityModule, ActivityModule.class);


      return new NetworkComponent(networkModule, appModule, activityModule);
    }

    /**
     * Returns this so setters can be chained before build().
     */
    public Builder setNetworkModule(ProgramDataModule networkModule) {
      this.networkModule = p4.b_2.b(networkModule);
      return this;
    }

  public Builder setActivityModule(ActivityModule activityModule) {
    this.activityModule = p4.b_2.b(activityModule);
    return this;
  }
  }
}
