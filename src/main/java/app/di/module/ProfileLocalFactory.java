/*
 * Supplies a DetailsView by returning the one the ProfileModule was constructed with, so every
 * get() yields that same view object.
 */
package app.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.workoutdetails.DetailsView;

public final class ProfileLocalFactory implements Provider {
  private final ProfileModule module;

  public ProfileLocalFactory(ProfileModule module) {
    this.module = module;
  }

  public static ProfileLocalFactory create(ProfileModule module) {
    return new ProfileLocalFactory(module);
  }

  public static DetailsView provideLocalSource(ProfileModule instance) {
    // Throws NullPointerException if the module holds a null view.
    return Preconditions.checkNotNullFromProvides(instance.getLocalSource());
  }

  @Override
  public DetailsView get() {
    return provideLocalSource(module);
  }
}
