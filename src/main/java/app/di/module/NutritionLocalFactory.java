package app.di.module;

import h5.a_2;
import p4.b_2;
import nutritiondata.NutritionLocalSource;

public final class NutritionLocalFactory implements a_2 {
  private final NutritionModule module;

  public NutritionLocalFactory(NutritionModule module) {
    this.module = module;
  }

  public static NutritionLocalFactory create(NutritionModule module) {
    return new NutritionLocalFactory(module);
  }

  public static NutritionLocalSource provideLocalSource(NutritionModule instance) {
    return b_2.c(instance.getLocalSource());
  }

  @Override
  public NutritionLocalSource get() {
    // Reads the module's stored local source on every call. Nothing new is built here, so repeated
    // calls see the same stored object.
    return provideLocalSource(module);
  }
}
