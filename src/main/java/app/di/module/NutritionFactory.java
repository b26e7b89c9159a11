package app.di.module;

import h5.a_2;
import p4.b_2;
import nutritiondata.NutritionLocalSource;
import nutritiondata.NutritionRepository;
import remote.NutritionRemoteApi;

public final class NutritionFactory implements a_2 {
  private final NutritionModule module;

  private final a_2<NutritionLocalSource> localSourceProvider;

  private final a_2<NutritionRemoteApi> remoteApiProvider;

  public NutritionFactory(NutritionModule module,
      a_2<NutritionLocalSource> localSourceProvider,
      a_2<NutritionRemoteApi> remoteApiProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static NutritionFactory create(NutritionModule module,
      a_2<NutritionLocalSource> localSourceProvider,
      a_2<NutritionRemoteApi> remoteApiProvider) {
    return new NutritionFactory(module, localSourceProvider, remoteApiProvider);
  }

  /**
   * Static, so a repository can be built from a module and ready dependencies without a factory
   * instance.
   */
  public static NutritionRepository provideRepository(NutritionModule instance,
      NutritionLocalSource localSource, NutritionRemoteApi remoteApi) {
    return b_2.c(instance.createRepository(localSource, remoteApi));
  }

  @Override
  public NutritionRepository get() {
    // Both dependencies are fetched on every call, local source first, and createRepository runs
    // each time, so no repository is reused here.
    return provideRepository(module, localSourceProvider.get(), remoteApiProvider.get());
  }
}
