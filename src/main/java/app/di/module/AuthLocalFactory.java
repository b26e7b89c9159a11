/*
 * Supplies AuthLocalSource by returning the instance the AuthModule was constructed with, so every
 * get() yields that same object.
 */
package app.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import authdata.AuthLocalSource;

public final class AuthLocalFactory implements Provider {
  private final AuthModule module;

  public AuthLocalFactory(AuthModule module) {
    this.module = module;
  }

  public static AuthLocalFactory create(AuthModule module) {
    return new AuthLocalFactory(module);
  }

  public static AuthLocalSource provideLocalSource(AuthModule instance) {
    // A module built with a null local source makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getLocalSource());
  }

  @Override
  public AuthLocalSource get() {
    return provideLocalSource(module);
  }
}
