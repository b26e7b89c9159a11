package app.di.module;

import h5.a_2;
import p4.b_2;
import authdata.AuthLocalSource;

public final class AuthLocalFactory implements a_2 {
  private final AuthModule module;

  public AuthLocalFactory(AuthModule module) {
    this.module = module;
  }

  public static AuthLocalFactory create(AuthModule module) {
    return new AuthLocalFactory(module);
  }

  public static AuthLocalSource provideLocalSource(AuthModule instance) {
    return b_2.c(instance.getLocalSource());
  }

  @Override
  public AuthLocalSource get() {
    // Reads the module's stored local source on each call. Nothing new is built here.
    return provideLocalSource(module);
  }
}
