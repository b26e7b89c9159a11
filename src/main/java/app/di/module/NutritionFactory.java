/*
 * Provides NutritionRepository. get() takes a NutritionLocalSource and a NutritionRemoteApi from
 * its two providers and passes them to NutritionModule.createRepository. That method constructs a
 * NutritionRepositoryImpl with new, so every get() hands back a separate repository. create and
 * provideRepository are static, so the factory or the repository can be built without an existing
 * instance.
 */
package app.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import nutritiondata.NutritionLocalSource;
import presenter.NutritionRepository;
import remote.NutritionRemoteApi;

public final class NutritionFactory implements Provider {
  private final NutritionModule module;

  private final Provider<NutritionLocalSource> localSourceProvider;

  private final Provider<NutritionRemoteApi> remoteApiProvider;

  public NutritionFactory(NutritionModule module,
      Provider<NutritionLocalSource> localSourceProvider,
      Provider<NutritionRemoteApi> remoteApiProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  public static NutritionFactory create(NutritionModule module,
      Provider<NutritionLocalSource> localSourceProvider,
      Provider<NutritionRemoteApi> remoteApiProvider) {
    return new NutritionFactory(module, localSourceProvider, remoteApiProvider);
  }

  public static NutritionRepository provideRepository(NutritionModule instance,
      NutritionLocalSource localSource, NutritionRemoteApi remoteApi) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so a null
    // repository never leaves here.
    return Preconditions.checkNotNullFromProvides(instance.createRepository(localSource, remoteApi));
  }

  @Override
  public NutritionRepository get() {
    return provideRepository(module, localSourceProvider.get(), remoteApiProvider.get());
  }
}
