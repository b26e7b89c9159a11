package app.di.nutritionprogramtask;

import us.obvetra.app.nutritionTask.ui.activities.RallaDexTaskActivity;

/**
 * Injection entry point that RallaDexTaskComponent implements.
 */
public interface RallaDexTaskInjector {
  void inject(RallaDexTaskActivity activity);
}
