/*
 * Supplies ViewPager2 with one MealFragment per meal, and each fragment gets its meal and the
 * adapter's fixed task settings through its arguments Bundle. addMeals appends pages, while
 * createFragment and getItemCount read the same list.
 */
package app.meal.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.meal.factory.MealFragmentFactory;
import app.meal.fragments.MealFragment;

import us.obvetra.app.core.ui.adapters.models.TabPageModel;
import us.obvetra.app.meal.api.models.response.MealModel;

public class MealPagerAdapter extends FragmentStateAdapter {
    private List<TabPageModel> pages = new ArrayList<>();
    private final MealFragmentFactory fragmentFactory;
    private final String taskUid;
    private final int rallaDexId;
    private final boolean nutritionTaskIsInteractive;

    public MealPagerAdapter(FragmentActivity fragmentActivity, String taskUid, MealFragmentFactory fragmentFactory, int rallaDexId, boolean nutritionTaskIsInteractive) {
        super(fragmentActivity);
        this.taskUid = taskUid;
        this.fragmentFactory = fragmentFactory;
        this.rallaDexId = rallaDexId;
        this.nutritionTaskIsInteractive = nutritionTaskIsInteractive;
        pages.clear();
    }

    @Override
    public Fragment createFragment(int i) {
        // Returns the fragment already built in addMeals rather than a new one. i must be below
        // getItemCount, otherwise List.get throws IndexOutOfBoundsException.
        return pages.get(i).getFragment();
    }

    /**
     * Appends one page per model in list order, after any existing pages; an empty list adds
     * nothing. The adapter is not notified here.
     */
    public void addMeals(List<MealModel> models){
        for (MealModel model: models) {
            Fragment fragment = new MealFragment(fragmentFactory);
            // The fragment must read these arguments under the same keys. The same taskUid,
            // rallaDexId and interactive flag go to every meal.
            Bundle bundle = new Bundle();
            bundle.putParcelable("mealModel", model);
            bundle.putString("taskUid", taskUid);
            bundle.putInt("rallaDexId", rallaDexId);
            bundle.putBoolean("nutritionTaskIsInteractive", nutritionTaskIsInteractive);
            fragment.setArguments(bundle);

            pages.add(new TabPageModel(fragment));
        }
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
