/*
 * Provides a DetailsPresenter. get() takes a DetailsView and a ProfileRemoteApi from its two
 * providers and passes them to ProfileModule.createRepository, which constructs a new
 * DetailsPresenterImpl on each call. The static create and provideRepository build the factory or
 * the presenter without an existing instance.
 */
package app.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import remote.ProfileRemoteApi;
import app.workoutdetails.DetailsPresenter;
import app.workoutdetails.DetailsView;

public final class ProfileFactory implements Provider {
  private final ProfileModule module;

  /**
   * Supplies the DetailsView that is passed to the presenter, despite the field's name.
   */
  private final Provider<DetailsView> localSourceProvider;

  private final Provider<ProfileRemoteApi> remoteApiProvider;

  public ProfileFactory(ProfileModule module, Provider<DetailsView> localSourceProvider,
      Provider<ProfileRemoteApi> remoteApiProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  public static ProfileFactory create(ProfileModule module,
      Provider<DetailsView> localSourceProvider,
      Provider<ProfileRemoteApi> remoteApiProvider) {
    return new ProfileFactory(module, localSourceProvider, remoteApiProvider);
  }

  public static DetailsPresenter provideRepository(ProfileModule instance, DetailsView localSource,
      ProfileRemoteApi remoteApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createRepository(localSource, remoteApi));
  }

  @Override
  public DetailsPresenter get() {
    return provideRepository(module, localSourceProvider.get(), remoteApiProvider.get());
  }
}
