/*
 * Shows a custom exercise's name, description, tag chips and optional steps in a bottom sheet, in
 * one of two modes chosen by the caller. show stores the model, the sheet controller and the mode,
 * binds the views, then posts updateSheetHeight so that it reads measured view heights. In compact
 * mode the sheet peeks at the measured content and expands the description when dragged. In
 * full-height mode the peek is capped by the space left below the video. A sheet callback shows
 * and hides the controller's bars and toolbar as the sheet moves.
 */
package us.obvetra.app.midaZoNew.ui.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.leanondigital.bgainzlifestyle.R;

import widget.ChipView;

import app.workout.exercise.ExerciseDetailsFragment;

import us.obvetra.app.MainApplication;
import us.obvetra.app.welcome.api.models.TranslateModel;
import us.obvetra.app.midaZoNew.api.models.CustomExerciseDetailsModel;

import app.binding.GuideDetailBinding;

import controllers.ExerciseSheetController;

/**
 * The layout must give scrollView a BottomSheetBehavior inside this CoordinatorLayout, because
 * BottomSheetBehavior.from throws otherwise.
 */
public class CustomExerciseDetails extends CoordinatorLayout {
    private GuideDetailBinding binding;
    private CustomExerciseDetailsModel model;
    /**
     * Set only by show, and used by updateSheetHeight and the sheet callback, so show must run
     * before either of them.
     */
    private ExerciseSheetController controller;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Both values are in pixels and are recomputed on every updateSheetHeight pass.
     */
    private int contentHeight, maxSheetHeight;
    private boolean isFullHeight, isOverflowing;
    private TranslateModel translations = MainApplication.getTranslateModel();
    private boolean isExpandable = false;
    /**
     * Reused buffer that onSlide fills with the sheet's x and y on screen.
     */
    int[] locationOnScreen = new int[2];
    int statusBarHeight;
    public CustomExerciseDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Looks up the platform status bar height, which onSlide uses as the lowest toolbar
        // position.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        inflateLayout();
    }

    private void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_exercise_details, this, true);
        binding.getRoot().requestLayout();
        bottomSheetBehavior = BottomSheetBehavior.from(binding.scrollView);
    }


    /**
     * Works only after layout, because it reads getHeight and getLineCount, which is why bindData
     * posts it to the subtitle view.
     */
    private void updateSheetHeight() {
        // Measure boundary
        contentHeight = binding.descriptionView.getHeight()
                + binding.tagGroup.getHeight()
                + binding.titleView.getHeight();

        if (!isFullHeight) {
            binding.divider.setVisibility(GONE);
            controller.setToolbarVisibility(GONE);

            // The sheet can expand when the description needs more than two lines or when a steps
            // guide has been laid out.
            isExpandable = (binding.subtitleView.getLineCount() > 2) || binding.guideView.getHeight() > 0;
            binding.leftPanel.setVisibility(binding.guideView.getHeight() > 0 ? VISIBLE : GONE);
            binding.rightPanel.setVisibility(isExpandable ? VISIBLE : GONE);

            // Add a fixed offset to the content height
            int BOTTOM_PADDING_DP = 106;
            contentHeight += (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BOTTOM_PADDING_DP, getResources().getDisplayMetrics());
            // When the sheet is expandable, the right panel's height is added so that it stays
            // inside the peeked area.
            bottomSheetBehavior.setPeekHeight(isExpandable ? contentHeight + binding.rightPanel.getHeight() : contentHeight);

            isOverflowing = false;
            // Clamps the description to two lines only after getLineCount has been read above.
            binding.subtitleView.setMaxLines(2);
        } else {
            binding.rightPanel.setVisibility(GONE);

            // Add the height of available content
            contentHeight += (binding.subtitleView.getHeight()
                    + binding.leftPanel.getHeight());

            // Boundary of bottomsheet is screen height - video height - fixed margin
            maxSheetHeight = (ExerciseDetailsFragment.screenHeight
                    - ExerciseDetailsFragment.videoHeight
                    - (120));

            // For example, with a screenHeight of 2000 and a videoHeight of 600, maxSheetHeight is
            // 2000 - 600 - 120 = 1280.
            isOverflowing = contentHeight > maxSheetHeight;

            if (!isOverflowing) {
                // Content that fits cannot be dragged, and the divider is stretched to fill the
                // gap; 900 px of content gives a divider height of 1280 - 900 = 380.
                bottomSheetBehavior.setDraggable(false);
                // Fill the remaining space up to the max height with the divider
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.divider.getLayoutParams();
                params.height = maxSheetHeight - contentHeight;
                binding.divider.setLayoutParams(params);
            }

            binding.divider.setVisibility(isOverflowing ? GONE : VISIBLE);
            // The toolbar is shown only when the content is taller than the sheet and must scroll.
            controller.setToolbarVisibility(isOverflowing ? VISIBLE : GONE);

            // Set peek height to the max height
            bottomSheetBehavior.setPeekHeight(maxSheetHeight);
        }
    }


    private void setupSheetCallback() {
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // In compact mode a drag expands the description to full length; in full mode it
                // hides the toolbar until the sheet settles.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    if (!isFullHeight) {
                        binding.subtitleView.setMaxLines(Integer.MAX_VALUE);
                        binding.rightPanel.setVisibility(GONE);
                    } else {
                        controller.setToolbarVisibility(GONE);
                    }
                }

                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (!isFullHeight) {
                        // Restores the two-line preview and the expand affordance only when
                        // updateSheetHeight found more to show.
                        if (isExpandable) {
                            binding.subtitleView.setMaxLines(2);
                            binding.subtitleView.setLines(2);
                            binding.rightPanel.setVisibility(VISIBLE);
                        }
                    } else {
                        controller.setToolbarVisibility(isOverflowing ? VISIBLE : GONE);
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                bottomSheet.getLocationOnScreen(locationOnScreen);
                // Any offset above zero means the sheet has risen past its peek, so the top and
                // bottom bars are hidden.
                controller.setTopBarVisibility(slideOffset > 0 ? GONE : VISIBLE);
                controller.setBottomBarVisibility(slideOffset > 0 ? GONE : VISIBLE);
                int minToolbarTop = statusBarHeight;
                int maxToolbarTop = getResources().getDimensionPixelSize(R.dimen.custom_toolbar_height) / 2;
                // For example, with a 72 px status bar, a 112 px toolbar dimen and the sheet top
                // at 120 px, toolbarTop is 48, which is below 56, so the toolbar fades in.
                int toolbarTop = locationOnScreen[1] - minToolbarTop;

                if (toolbarTop < maxToolbarTop) {
                    controller.fadeInToolbar();
                } else {
                    controller.fadeOutToolbar();
                }
            }
        });
    }

    private void addChips() {
        // Appends one ChipView for each chip string, in list order.
        for (String item : model.getChips()) {
            ChipView chipView = new ChipView(getContext());
            chipView.setChipName(item);
            binding.tagGroup.addView(chipView);
        }
        binding.tagGroup.setVisibility(VISIBLE);
    }

    private void bindSteps() {
        binding.footerView.setText(translations.getmExerciseDetailsDialogGuide());
        binding.guideView.setStringData(model.getSteps());
        binding.leftPanel.setVisibility(VISIBLE);
    }

    /**
     * Sets the texts first and then posts the height pass, so the pass measures the filled views.
     */
    private void bindData() {
        binding.descriptionView.setText(model.getName());
        binding.titleView.setText(translations.getmCustomExerciseDetailsDesc());
        binding.swipeView.setText(translations.getmCustomExerciseDetailsSwipe());
        binding.subtitleView.setText(model.getDescription());
        binding.subtitleView.post(this::updateSheetHeight);

        if (model.isSetChips()) {
            addChips();
        }

        if (model.isSetSteps()) {
            bindSteps();
        } else {
            // Without steps the left panel is hidden, so guideView reports no height and the sheet
            // is not made expandable by the guide.
            binding.leftPanel.setVisibility(GONE);
        }
        setupSheetCallback();
    }

    public void show(CustomExerciseDetailsModel model, ExerciseDetailsFragment fragment, boolean isFullHeight) {
        this.model = model;
        this.controller = fragment;
        this.isFullHeight = isFullHeight;
        bindData();
    }
}
