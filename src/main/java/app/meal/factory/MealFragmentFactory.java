package app.meal.factory;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.meal.fragments.MealFragment;

import us.obvetra.app.nutritionTask.ui.activities.RallaDexTaskActivity;

/**
 * Makes the meal pages of the daily-tasks screen and connects them to that screen: a MealFragment
 * made here reports a meal logged from its details to the screen, which then reloads the day.
 * Other fragment classes are made as the default FragmentFactory makes them.
 */
public class MealFragmentFactory extends FragmentFactory {

    private final RallaDexTaskActivity activity;

    public MealFragmentFactory(RallaDexTaskActivity activity) {
        this.activity = activity;
    }

    public static MealFragmentFactory create(RallaDexTaskActivity activity) {
        return new MealFragmentFactory(activity);
    }

    @NonNull
    @Override
    public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
        if (MealFragment.class.getName().equals(className)) {
            return new MealFragment(this);
        }
        return super.instantiate(classLoader, className);
    }

    /**
     * A meal was logged for a task of the shown day: the day's tasks are loaded again, and the
     * screen's result tells the plan screen that progress changed.
     */
    public void onMealLogged() {
        if (!activity.isFinishing()) {
            activity.resetTasks();
        }
    }
}
