package app.di.module;

import h5.a_2;
import p4.b_2;
import authdata.AuthLocalSource;
import authdata.AuthRepository;
import remote.AuthRemoteApi;

public final class AuthFactory implements a_2 {
  private final AuthModule module;

  private final a_2<AuthLocalSource> localSourceProvider;

  private final a_2<AuthRemoteApi> remoteApiProvider;

  public AuthFactory(AuthModule module,
      a_2<AuthLocalSource> localSourceProvider,
      a_2<AuthRemoteApi> remoteApiProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static AuthFactory create(AuthModule module,
      a_2<AuthLocalSource> localSourceProvider,
      a_2<AuthRemoteApi> remoteApiProvider) {
    return new AuthFactory(module, localSourceProvider, remoteApiProvider);
  }

  /**
   * Static, so a repository can be built from a module and ready dependencies without a factory
   * instance.
   */
  public static AuthRepository provideRepository(AuthModule instance,
      AuthLocalSource localSource, AuthRemoteApi remoteApi) {
    return b_2.c(instance.createRepository(localSource, remoteApi));
  }

  @Override
  public AuthRepository get() {
    // Fetches both dependencies on every call, local source first, and runs createRepository each
    // time, so no repository is reused here.
    return provideRepository(module, localSourceProvider.get(), remoteApiProvider.get());
  }
}
