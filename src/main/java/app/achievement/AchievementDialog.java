/*
 * Shows a queue of achievements one at a time in a dialog, always displaying the head of the list.
 * onCreateView inflates the layout, and setupViews builds a zero-saturation filter, binds the
 * first entry and wires the next button. Each press drops the head and binds again. Once the list
 * is empty the dialog dismisses itself. Locked entries are drawn through the gray filter, and
 * unlocked ones have any filter cleared.
 */
package app.achievement;

import android.animation.ObjectAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.DialogAchievementBinding;
import app.dialog.BaseDialogFragment;

import us.obvetra.app.achievement.api.models.response.AchievementModel;

public class AchievementDialog extends BaseDialogFragment {

    private List<AchievementModel> achievements = new ArrayList<>();
    private DialogAchievementBinding binding;
    private boolean contentLoaded;
    private ColorMatrixColorFilter grayFilter;
    /**
     * With this constructor the list stays empty, so the first bind dismisses the dialog straight
     * away.
     */
    public AchievementDialog() {
    }

    /**
     * Copies the entries into this dialog's own list, so removals made by the next button leave
     * the caller's list untouched.
     */
    public AchievementDialog(List<AchievementModel> achievements) {
        this.achievements.clear();
        this.achievements.addAll(achievements);
    }

    public AchievementDialog(AchievementModel achievement) {
        achievements.clear();
        achievements.add(achievement);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_achievement, container, false);
        setupViews();
        return binding.getRoot();
    }

    /**
     * Expects at least one entry, because remove(0) on an empty list throws
     * IndexOutOfBoundsException. Binding afterwards either shows the new first entry or runs dismiss()
     * when none is left.
     */
    private void showNextAchievement(View view) {
        achievements.remove(0);
        bindAchievement();
    }

    private void animateImageIn() {
        // contentLoaded is still false during the first bind and is set only afterwards, so the
        // first achievement appears without a fade and each later one fades in over 500 ms.
        if (contentLoaded) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.contentLayout, "alpha", 0f, 1f);
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
    }

    private void setupViews() {

        // Filter that shows locked achievements in grayscale
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        grayFilter = new ColorMatrixColorFilter(matrix);

        // The gray filter has to exist before this first bind, because bindAchievement applies it
        // to any locked entry.
        bindAchievement();
        binding.nextButton.setOnClickListener(this::showNextAchievement);
    }

    private void bindAchievement() {
        if (!achievements.isEmpty()) {
            animateImageIn();
            AchievementModel achievement = achievements.get(0);
            com.bumptech.glide.Glide
                    .with(binding.getRoot())
                    .load(achievement.getImageUrl())
                    .centerInside()
                    .placeholder(R.drawable.ic_logo)
                    .into(binding.achievementImage);

            binding.titleText.setText(achievement.getTitle());
            binding.descriptionText.setText(achievement.getDescription());
            // Passing null removes a filter left by an earlier locked entry, so an unlocked
            // achievement shown after a locked one appears in full color.
            binding.achievementImage.setColorFilter(achievement.isUnlocked() ? null : grayFilter);
            contentLoaded = true;
        } else {
            this.dismiss();
        }

    }
}
