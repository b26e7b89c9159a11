package app.di.module;

import h5.a_2;
import p4.b_2;
import remote.ProfileRemoteApi;
import app.workoutdetails.DetailsPresenter;
import app.workoutdetails.DetailsView;

public final class ProfileFactory implements a_2 {
  private final ProfileModule module;

  /**
   * Supplies the DetailsView that becomes the presenter's view, not a data source.
   */
  private final a_2<DetailsView> localSourceProvider;

  private final a_2<ProfileRemoteApi> remoteApiProvider;

  public ProfileFactory(ProfileModule module, a_2<DetailsView> localSourceProvider,
      a_2<ProfileRemoteApi> remoteApiProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  public static ProfileFactory create(ProfileModule module,
      a_2<DetailsView> localSourceProvider,
      a_2<ProfileRemoteApi> remoteApiProvider) {
    return new ProfileFactory(module, localSourceProvider, remoteApiProvider);
  }

  /**
   * Static, so a presenter can be built from a module and ready dependencies without a factory
   * instance.
   */
  public static DetailsPresenter provideRepository(ProfileModule instance, DetailsView localSource,
      ProfileRemoteApi remoteApi) {
    return b_2.c(instance.createRepository(localSource, remoteApi));
  }

  @Override
  public DetailsPresenter get() {
    // Fetches the view, then the remote api, on every call. createRepository runs each time, so
    // every get() yields a new presenter.
    return provideRepository(module, localSourceProvider.get(), remoteApiProvider.get());
  }
}
