/*
 * Assigns a presenter directly to the dialog's package-private field, outside the injection
 * component.
 */
package app.exercise;

import app.exercisedetails.ExerciseDetailsPresenter;

public  final class ExerciseDetailsPresenterBinder {
  public static void injectPresenter(ExerciseDetailsDialog target, ExerciseDetailsPresenter presenter) {
      target.presenter = presenter;
  }
}
