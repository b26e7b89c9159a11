/*
 * Shows an overlay that plays a Lottie swipe animation once. The hand and both curves are
 * recoloured from colour resources, and the "got it" button fades in when the animation ends.
 * Tapping that button tells the host activity and hides the overlay's root view. onCreateView
 * inflates the binding and runs setupAnimation; onViewCreated then makes the root clickable and
 * focusable.
 */
package app.workout.exercise;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.leanondigital.bgainzlifestyle.R;

import ui.base.BaseFragment;

import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;

import app.binding.FragmentWorkoutInstructionBinding;
import logging.Logger;
import utils.ResourceUtils;
import midazo.WorkoutInstructionHost;

public class WorkoutInstructionFragment extends BaseFragment {

    /**
     * The asset name passed to setAnimation.
     */
    private static final String SWIPE_ANIMATION_ASSET = "swipe_animation.json";

    private FragmentWorkoutInstructionBinding binding;
    /**
     * Typed as WorkoutInstructionHost; the only call made on it is onInstructionsDismissed.
     */
    private WorkoutInstructionHost activity;

    public WorkoutInstructionFragment(MidaZoNewActivity activity) {
        // Compiles only because MidaZoNewActivity is a WorkoutInstructionHost.
        this.activity = activity;
    }

    private void onGotItClick(View view) {
        // The host is told first, then the root is hidden; the fragment itself stays attached.
        activity.onInstructionsDismissed();
        binding.getRoot().setVisibility(View.GONE);
    }

    private Integer resolveHandColor(LottieFrameInfo keyPath) {
        // Ignores the frame info and returns the same colour on every frame.
        return ResourceUtils.getColor(requireContext(),R.color.swipe_animation_hand_color);
    }

    private Integer resolveCurveColor(LottieFrameInfo keyPath) {
        return ResourceUtils.getColor(requireContext(),R.color.swipe_animation_curve_color);
    }

    private Integer resolveReverseCurveColor(LottieFrameInfo keyPath) {
        // Uses the same colour resource as the forward curve.
        return ResourceUtils.getColor(requireContext(),R.color.swipe_animation_curve_color);
    }

    private void setupAnimation() {
        binding.titleText.setText(appStrings.getmMidaZoInstructionFragmentTitle());

        // Enabled here, but it becomes visible only in the end listener below.
        binding.gotItButton.state.setEnabled(true);
        binding.gotItButton.setText(appStrings.getmMidaZoInstructionFragmentGotIt());
        binding.gotItButton.setOnClickListener(this::onGotItClick);

        // A "**" key path matches every element under the named layer. COLOR sets the hand's fill;
        // the two curve callbacks below set STROKE_COLOR instead.
        binding.swipeAnimation.addValueCallback(
                new KeyPath("hand Outlines", "**"),
                LottieProperty.COLOR,
                this::resolveHandColor
        );

        binding.swipeAnimation.addValueCallback(
                new KeyPath("left to right", "**"),
                LottieProperty.STROKE_COLOR,
                this::resolveCurveColor
        );

        binding.swipeAnimation.addValueCallback(
                new KeyPath("right to left", "**"),
                LottieProperty.STROKE_COLOR,
                this::resolveReverseCurveColor
        );

        // Fade the "got it" button in once the swipe animation has finished
        binding.swipeAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Opacity goes from 0 to 1 over 800 ms and slows as it nears the end.
                Animation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setInterpolator(new DecelerateInterpolator());
                fadeIn.setDuration(800);

                // With false, each child animation keeps its own interpolator.
                AnimationSet animation = new AnimationSet(false);
                animation.addAnimation(fadeIn);

                binding.gotItButton.setVisibility(View.VISIBLE);
                binding.gotItButton.setAnimation(animation);
            }
        });

        // The swipe animation (src/main/assets) plays once. Should it not load, the overlay stays
        // without it ("Got it" still dismisses it).
        binding.swipeAnimation.setFailureListener(Logger::log);
        binding.swipeAnimation.setAnimation(SWIPE_ANIMATION_ASSET);
        binding.swipeAnimation.playAnimation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clickable and focusable, so the overlay catches touches and focus instead of the views
        // beneath it.
        requireView().setClickable(true);
        requireView().setFocusable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWorkoutInstructionBinding.inflate(inflater, container, false);
        // Runs after the inflate, because it fills the binding's views.
        setupAnimation();
        return binding.getRoot();
    }

}
