/*
 * Supplies the SettingsView held by AppModule, so every get() returns that same instance. It
 * throws if the module was built with null.
 */
package di;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dc.SettingsView;



public final class SessionFactory implements Provider<SettingsView> {
  private final AppModule module;

  public SessionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SettingsView get() {
    return provideSession(module);
  }

  public static SessionFactory create(AppModule module) {
    return new SessionFactory(module);
  }

  public static SettingsView provideSession(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSession());
  }
}
