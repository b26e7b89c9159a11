package app.meal.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import app.meal.factory.MealFragmentFactory;

import us.obvetra.app.MainApplication;
import us.obvetra.app.meal.api.models.response.MealModel;
import us.obvetra.app.meal.ui.activities.MealDetailsActivity;
import us.obvetra.app.nutritionTask.ui.activities.RallaDexTaskActivity;
import us.obvetra.app.welcome.api.models.TranslateModel;

/**
 * One page of a task's meal options: the meal's image, name, calories and preparation time. A tap
 * opens the meal's details; on an interactive day they get the task's uid and the plan's id, so a
 * meal logged there counts for the task, and the day is reloaded when it was.
 *
 * Arguments: "mealModel" (MealModel), "taskUid", "rallaDexId", "nutritionTaskIsInteractive".
 */
public class MealFragment extends Fragment {

    private final TranslateModel translateModel = MainApplication.getTranslateModel();
    private MealFragmentFactory factory;
    private MealModel meal;
    private String taskUid;
    private int rallaDexId;
    private boolean interactive;

    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    private final ActivityResultLauncher<Intent> detailsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDetailsResult);

    /**
     * Used when the system recreates the page; a logged meal then reaches the screen through the
     * host activity.
     */
    public MealFragment() {
    }

    public MealFragment(MealFragmentFactory factory) {
        this.factory = factory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_meal, container, false);
        View root = binding.getRoot();
        readArguments();
        if (meal != null) {
            bindMeal(root);
        }
        return root;
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            meal = args.getParcelable("mealModel");
            taskUid = args.getString("taskUid");
            rallaDexId = args.getInt("rallaDexId");
            interactive = args.getBoolean("nutritionTaskIsInteractive");
        }
    }

    private void bindMeal(View root) {
        ImageView image = root.findViewById(R.id.meal_item_image_iv);
        TextView name = root.findViewById(R.id.meal_item_name_tv);
        TextView info = root.findViewById(R.id.meal_item_info_tv);
        Glide.with(this).load(meal.getImageUrl()).centerCrop().placeholder(R.drawable.ic_logo).into(image);
        name.setText(meal.getName());
        info.setText(mealInfo());
        root.setOnClickListener(this::openMealDetails);
    }

    /**
     * E.g. "350 kcal · 15 min" with the translated units; a 0 value leaves its part out.
     */
    private String mealInfo() {
        StringBuilder text = new StringBuilder();
        if (meal.getNumberOfCalories() > 0) {
            text.append(meal.getNumberOfCalories()).append(' ').append(translateModel.getmMealDetailsActivityCaloriesUnit());
        }
        if (meal.getPreparationTimeInMinutes() > 0) {
            if (text.length() > 0) {
                text.append(" \u00b7 ");
            }
            text.append(meal.getPreparationTimeInMinutes()).append(' ').append(translateModel.getmMealDetailsActivityDuration());
        }
        return text.toString();
    }

    private void openMealDetails(View view) {
        Intent intent = new Intent(requireContext(), MealDetailsActivity.class);
        intent.putExtra("mealId", meal.getId());
        if (interactive && taskUid != null && rallaDexId != 0) {
            intent.putExtra("taskUid", taskUid);
            intent.putExtra("rallaDexId", rallaDexId);
        }
        detailsLauncher.launch(intent);
    }

    /**
     * The details screen answers RESULT_OK when a meal was logged.
     */
    private void onDetailsResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        if (factory != null) {
            factory.onMealLogged();
        } else if (getActivity() instanceof RallaDexTaskActivity) {
            ((RallaDexTaskActivity) getActivity()).resetTasks();
        }
    }
}
