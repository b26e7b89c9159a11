package di;

import dc.SettingsView;

import h5.a_2;

import p4.b_2;

/**
 * Exposes the module's SettingsView, so every get() returns the instance the module was built
 * with.
 */
public final class SessionFactory implements a_2<SettingsView> {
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
    return b_2.c(instance.getSession());
  }
}
