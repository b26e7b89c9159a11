/*
 * Builds a dependency graph for ActivatedProgramDetailsFragment and fills that fragment's
 * presenter slot with a ProgramRepository. The Builder collects a ProgramDataModule and an
 * ActivityModule, supplies an AppModule, and passes all three to the private constructor, which
 * runs initialize once. initialize wraps each factory in DoubleCheck, so after its first get()
 * every provider hands out one shared instance for the life of this component. Gson, OkHttpClient,
 * Request.Builder and AppConfig feed the ProgramService provider. That provider and the
 * ProgramDataSource provider feed the ProgramRepository provider that inject() reads.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.network2.ProgramDataModule;
import app.di.network2.ProgramDataSourceFactory;
import app.di.network2.ProgramRepositoryFactory;
import app.di.network2.ProgramServiceFactory;

import program.ProgramDataSource;
import program.ProgramRepository;

import services.ProgramService;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import program.fragments.ActivatedProgramDetailsFragment;
import program.fragments.ActivatedProgramDetailsFragmentInjector;

public final class NetworkComponent implements ActivityInjector{
  /**
   * Cached ProgramDataSource, read only by the repository provider.
   */
  private Provider<ProgramDataSource> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> configProvider;

  private Provider<ProgramService> serviceProvider;

  private Provider<ProgramRepository> repositoryProvider;

  private NetworkComponent(ProgramDataModule programDataModule,AppModule appModule,ActivityModule activityModule) {
    initialize(programDataModule,appModule,activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProgramDataModule programDataModule,final AppModule appModule,final ActivityModule activityModule) {
    this.apiProvider = DoubleCheck.provider(ProgramDataSourceFactory.create(programDataModule));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
    this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
    // Must come after the four providers it takes; assigned earlier, those fields would still be
    // null when handed to the factory.
    this.serviceProvider = DoubleCheck.provider(ProgramServiceFactory.create(programDataModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    this.repositoryProvider = DoubleCheck.provider(ProgramRepositoryFactory.create(programDataModule, apiProvider, serviceProvider));
  }

  private ActivatedProgramDetailsFragment injectMembers(ActivatedProgramDetailsFragment fragment) {
    // The first inject builds the whole repository chain, and later injects from this component
    // get the same instance because of DoubleCheck.
    ActivatedProgramDetailsFragmentInjector.injectPresenter(fragment, repositoryProvider.get());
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

    /**
     * Throws IllegalStateException naming the module class if networkModule or activityModule was
     * never set.
     */
    public ActivityInjector build() {

      // networkModule and activityModule are passed to Preconditions.checkBuilderRequirement with their classes; only appModule
      // gets a default.
      Preconditions.checkBuilderRequirement(networkModule, ProgramDataModule.class);

      if (appModule == null) {
        this.appModule = new AppModule();
      }

      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);


      return new NetworkComponent(networkModule, appModule, activityModule);
    }

    /**
     * Rejects null with NullPointerException at once, so build() only ever sees a set module or
     * one that was never set.
     */
    public Builder networkModule(ProgramDataModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

  public Builder activityModule(ActivityModule activityModule) {
    this.activityModule = Preconditions.checkNotNull(activityModule);
    return this;
  }
  }
}
