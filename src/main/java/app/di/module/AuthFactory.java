/*
 * Provides AuthRepository the way a Dagger factory does. get() pulls a local source and a remote
 * api from their providers and passes them to AuthModule.createRepository. The static create and
 * provideRepository let callers build the factory or the repository without an existing instance.
 * createRepository constructs with new, so each get() returns a fresh AuthRepositoryImpl.
 */
package app.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import authdata.AuthLocalSource;
import authdata.AuthRepository;
import remote.AuthRemoteApi;

public final class AuthFactory implements Provider {
  private final AuthModule module;

  private final Provider<AuthLocalSource> localSourceProvider;

  private final Provider<AuthRemoteApi> remoteApiProvider;

  public AuthFactory(AuthModule module,
      Provider<AuthLocalSource> localSourceProvider,
      Provider<AuthRemoteApi> remoteApiProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  public static AuthFactory create(AuthModule module,
      Provider<AuthLocalSource> localSourceProvider,
      Provider<AuthRemoteApi> remoteApiProvider) {
    return new AuthFactory(module, localSourceProvider, remoteApiProvider);
  }

  public static AuthRepository provideRepository(AuthModule instance,
      AuthLocalSource localSource, AuthRemoteApi remoteApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createRepository(localSource, remoteApi));
  }

  @Override
  public AuthRepository get() {
    return provideRepository(module, localSourceProvider.get(), remoteApiProvider.get());
  }
}
