package di.network;

import app.nutrition2.NutritionTaskPresenter;
import app.nutrition2.NutritionTaskView;
import repository.NutritionTaskRepository;

/**
 * Creates a new presenter on every get(); nothing is cached here.
 */
public final class ServiceFactory implements h5.a_2<NutritionTaskPresenter> {
  private final NetworkModule module;

  private final h5.a_2<NutritionTaskView> configProvider;

  private final h5.a_2<NutritionTaskRepository> clientProvider;

  public ServiceFactory(NetworkModule module, h5.a_2<NutritionTaskView> configProvider,
      h5.a_2<NutritionTaskRepository> clientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
  }

  public static ServiceFactory create(NetworkModule module,
      h5.a_2<NutritionTaskView> configProvider,
      h5.a_2<NutritionTaskRepository> clientProvider) {
    return new ServiceFactory(module, configProvider, clientProvider);
  }

  /**
   * The module's presenter is passed through p4.b_2.c before it is returned.
   */
  public static NutritionTaskPresenter provideService(NetworkModule instance,
      NutritionTaskView view, NutritionTaskRepository client) {
    return p4.b_2.c(instance.provideService(view, client));
  }

  @Override
  public NutritionTaskPresenter get() {
    // The view provider is asked before the repository provider, and both are asked again on each
    // call.
    return provideService(module, configProvider.get(), clientProvider.get());
  }
}
