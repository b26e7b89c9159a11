package rb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import java.util.List;

import app.binding.FoodOptionsBinding;
import app.meal.factory.MealFragmentFactory;
import app.meal.tabs.MealPagerAdapter;

import us.obvetra.app.meal.api.models.response.MealModel;
import us.obvetra.app.nutritionTask.ui.activities.RallaDexTaskActivity;

/**
 * The meal options of one task: a title and a pager with one page per meal. Meals opened from an
 * interactive day are logged against the task (taskUid) of the activated plan (programId).
 */
public class MealOptionsView extends LinearLayout {

    private final String taskUid;
    private final RallaDexTaskActivity activity;
    private final int programId;
    private final boolean interactive;
    private final FoodOptionsBinding binding;

    public MealOptionsView(String taskUid, Context context, RallaDexTaskActivity activity, int programId, boolean interactive) {
        super(context);
        this.taskUid = taskUid;
        this.activity = activity;
        this.programId = programId;
        this.interactive = interactive;
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_food_option, this, true);
    }

    /**
     * A null or empty title hides the title row.
     */
    public void setTitle(String title) {
        boolean hasTitle = title != null && !title.isEmpty();
        binding.titleText.setText(hasTitle ? title : "");
        binding.titleText.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
    }

    public void setData(List<MealModel> meals) {
        MealPagerAdapter adapter = new MealPagerAdapter(activity, taskUid, MealFragmentFactory.create(activity), programId, interactive);
        adapter.addMeals(meals);
        binding.pager.setAdapter(adapter);
    }
}
