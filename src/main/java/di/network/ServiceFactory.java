/*
 * A Dagger-style provider of NutritionTaskPresenter. Each get() takes a view and a repository from
 * their providers and joins them through NetworkModule.provideService. Each call therefore yields
 * a new NutritionTaskPresenterImpl.
 */
package di.network;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.nutrition2.NutritionTaskPresenter;
import app.nutrition2.NutritionTaskView;
import repository.NutritionTaskRepository;

public final class ServiceFactory implements Provider<NutritionTaskPresenter> {
  private final NetworkModule module;

  private final Provider<NutritionTaskView> configProvider;

  private final Provider<NutritionTaskRepository> clientProvider;

  public ServiceFactory(NetworkModule module, Provider<NutritionTaskView> configProvider,
      Provider<NutritionTaskRepository> clientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
  }

  public static ServiceFactory create(NetworkModule module,
      Provider<NutritionTaskView> configProvider,
      Provider<NutritionTaskRepository> clientProvider) {
    return new ServiceFactory(module, configProvider, clientProvider);
  }

  /**
   * The module's presenter is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NutritionTaskPresenter provideService(NetworkModule instance,
      NutritionTaskView view, NutritionTaskRepository client) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(view, client));
  }

  @Override
  public NutritionTaskPresenter get() {
    // The view is fetched before the repository. When clientProvider is a ClientFactory, each call
    // also builds a new repository.
    return provideService(module, configProvider.get(), clientProvider.get());
  }
}
