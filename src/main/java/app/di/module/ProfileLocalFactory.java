package app.di.module;

import h5.a_2;
import p4.b_2;
import app.workoutdetails.DetailsView;

public final class ProfileLocalFactory implements a_2 {
  private final ProfileModule module;

  public ProfileLocalFactory(ProfileModule module) {
    this.module = module;
  }

  public static ProfileLocalFactory create(ProfileModule module) {
    return new ProfileLocalFactory(module);
  }

  public static DetailsView provideLocalSource(ProfileModule instance) {
    return b_2.c(instance.getLocalSource());
  }

  @Override
  public DetailsView get() {
    // Reads the module's stored DetailsView on each call. Nothing new is built here.
    return provideLocalSource(module);
  }
}
