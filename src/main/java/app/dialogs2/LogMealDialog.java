/*
 * Bottom-sheet dialog that logs a meal from MealDetailsActivity. It shows the meal's video or
 * image and builds a LogMealPostModel from today's date, a meal group picked from the arguments
 * and the activity's servings. It then fills the date, meal and servings rows. Each row opens a
 * child dialog that receives this instance and writes straight into its public post and binding;
 * submit then sends post through activity.presenter.logMeal. Fullscreen video hides the other
 * sections, and the player height is restored on exit.
 */
package app.dialogs2;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.leanondigital.bgainzlifestyle.R;

import app.binding.MealEntryBindingBase;
import app.dialog.VideoDialogFragment;
import utils.DateFormatHelper;
import utils.ResourceUtils;

import us.obvetra.app.meal.api.models.post.LogMealPostModel;
import us.obvetra.app.meal.api.models.response.MealGroupModel;
import us.obvetra.app.meal.ui.activities.MealDetailsActivity;

public class LogMealDialog extends VideoDialogFragment {

    /**
     * Public because ChooseDateDialog, ChooseMealDialog and NumberOfServingsDialog set its labels
     * directly.
     */
    public MealEntryBindingBase binding;
    public MealDetailsActivity activity;
    /**
     * Created in bindMeal, changed by the child dialogs and sent as is on submit.
     */
    public LogMealPostModel post;
    /**
     * Player height saved on entering fullscreen and passed back to exitFullscreen.
     */
    private int videoHeight;
    private String taskUid;
    private int programId;
    private String mealGroup;

    public LogMealDialog() {
    }

    /**
     * activity must be set, because bindMeal reads its meal, servings and presenter.
     */
    public LogMealDialog(MealDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom-sheet theme here, so it is in place before onCreateView runs.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog built with the empty constructor falls back to the hosting activity when that
        // is a MealDetailsActivity.
        if (activity == null && getActivity() instanceof MealDetailsActivity)
            activity = (MealDetailsActivity) getActivity();
        if (activity == null || activity.meal == null) {
            dismiss();
            return null;
        }
        binding = MealEntryBindingBase.inflate(inflater, container, false);
        // Arguments must be read first, because bindMeal uses mealGroup to choose the meal group.
        readArguments();
        bindMeal();
        return binding.getRoot();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            taskUid = args.getString("taskUid");
            // Bundle.getInt gives 0 for a missing key, and onSubmitClick treats 0 as no program.
            programId = args.getInt("rallaDexId");
            mealGroup = args.getString("nutritionMealGroup");
        }
    }

    private void bindMeal() {
        if (!activity.meal.getVideoUrl().equals("")) {
            binding.setHasVideo(true);
            setupPlayer();
        } else {
            binding.setHasVideo(false);
            RequestBuilder<Drawable> requestBuilder;
            requestBuilder = Glide.with(requireContext()).load(activity.meal.getImageUrl()).centerCrop().placeholder(R.drawable.ic_logo).centerCrop();
            requestBuilder.into(binding.mealImage);
        }

        MealGroupModel mealGroupModel = new MealGroupModel();
        // An empty group name, or one containing "/", takes the meal's first group. Otherwise the
        // last group whose name equals mealGroup exactly wins; for example, "Lunch" picks the
        // group named "Lunch". With no match, the empty MealGroupModel made above is used.
        if (mealGroup.equals("") || mealGroup.contains("/"))
            mealGroupModel = activity.meal.getMealGroups().get(0);
        else
            for (MealGroupModel model : activity.meal.getMealGroups()) {
                if (model.getName().equals(mealGroup))
                    mealGroupModel = model;
            }

        // The date starts as today in DateFormatHelper.currentDate's form, and servings start as
        // the activity's current count.
        post = new LogMealPostModel(activity.meal.getId(), DateFormatHelper.currentDate(), mealGroupModel.getId(), activity.servings);
        binding.mealName.setText(activity.meal.getName());

        binding.dateLabel.setText(translateModel.getmLogMealDialogDate());
        binding.dateValue.setText(DateFormatHelper.formatForDisplay(post.getDate()));
        binding.dateRow.setOnClickListener(onDateClickListener);

        binding.mealLabel.setText(translateModel.getmLogMealDialogMeal());
        binding.mealValue.setText(mealGroupModel.getName());
        binding.mealRow.setOnClickListener(onMealClick);

        binding.servingsLabel.setText(translateModel.getmLogMealDialogServings());
        binding.servingsValue.setText(post.getNumberOfServingsText());
        binding.servingsRow.setOnClickListener(onServingsClickListener);

        binding.submitButton.state.setEnabled(true);
        binding.submitButton.setText(translateModel.getmLogMealDialogSubmit());
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void setupPlayer() {
        // Order: outline, player creation, views handed to the base class, player attached, then
        // the URL is played and resumed.
        setupOutline();
        ImageView fullscreenIcon = binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        initializePlayer();
        setViews(binding.playerView, fullscreenIcon);
        binding.playerView.setPlayer(player);
        binding.playerView.setResizeMode(0);
        playUrl(activity.meal.getVideoUrl());
        player.setRepeatMode(2);
        resumePlayer();
        fullscreenIcon.setOnClickListener(v -> onFullscreenToggle(fullscreenIcon, v));
    }

    private void setupOutline() {
        ViewOutlineProvider roundedOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Read on each outline query, so the rounded corners follow the view's current
                // width and height.
                float cornerRadius = getResources().getDimensionPixelSize(R.dimen.base_dialog_radius);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        };
        binding.playerView.setOutlineProvider(roundedOutlineProvider);
        binding.playerView.setClipToOutline(true);
    }

    private void onFullscreenToggle(ImageView fullscreenIcon, View view) {

        if (!isFullscreen) {
            enterFullscreenMode();
        } else {
            exitFullscreenMode();
        }

        // Chosen after the mode switch, from isFullscreen as it then stands.
        int drawable = isFullscreen ? R.drawable.exo_controls_fullscreen_exit : R.drawable.exo_controls_fullscreen_enter;
        fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawable));
    }

    private void enterFullscreenMode() {
        // Measured before enterFullscreen changes the layout, so the original height can be
        // restored.
        videoHeight = binding.playerView.getHeight();
        enterFullscreen(); //FULLSCREEN
        binding.headerLayout.setVisibility(View.GONE);
        binding.detailsLayout.setVisibility(View.GONE);
        // Turning clipping off in fullscreen drops the rounded corners; exitFullscreenMode turns
        // it back on.
        binding.playerView.setClipToOutline(false);
        binding.getRoot().setBackgroundColor(ResourceUtils.getColor(requireContext(), R.color.background_color));
    }

    private void exitFullscreenMode() {
        exitFullscreen(videoHeight);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.detailsLayout.setVisibility(View.VISIBLE);
        binding.playerView.setClipToOutline(true);
        binding.getRoot().setBackgroundColor(ResourceUtils.getColor(requireContext(), R.color.dialog_background_color));
    }

    View.OnClickListener onDateClickListener = this::onDateClick;

    private void onDateClick(View view) {
        // Passing this lets the child write the picked date into post and the date label.
        ChooseDateDialog chooseDateDialog = new ChooseDateDialog(this);
        chooseDateDialog.show(requireActivity().getSupportFragmentManager(), ChooseDateDialog.class.getSimpleName());
    }

    View.OnClickListener onMealClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ChooseMealDialog dialog = new ChooseMealDialog(LogMealDialog.this);
            Bundle arguments = new Bundle();
            // The shown name is lower-cased, matching how ChooseMealDialog compares option names.
            arguments.putString("dialogData", binding.mealValue.getText().toString().toLowerCase());
            dialog.setArguments(arguments);
            dialog.show(requireActivity().getSupportFragmentManager(), ChooseMealDialog.class.getSimpleName());
        }
    };

    View.OnClickListener onServingsClickListener = this::onServingsClick;

    private void onServingsClick(View view) {
        NumberOfServingsDialog servingDialog = new NumberOfServingsDialog(this);
        servingDialog.show(requireActivity().getSupportFragmentManager(), NumberOfServingsDialog.class.getSimpleName());
    }

    private void onSubmitClick(View view) {
        // The loading state blocks repeat submits while a request runs; nothing in this class
        // clears it.
        if (!binding.submitButton.state.isLoading()) {
            binding.submitButton.state.setLoading(true);
            // Task and program are attached only as a pair; if either is missing, the post goes
            // without both.
            if (taskUid != null && programId != 0) {
                post.setTaskUid(taskUid);
                post.setProgramId(programId);
            }
            activity.presenter.logMeal(activity.meal.getId(), post);
        }
    }

}
