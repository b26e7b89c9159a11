/*
 * Shows a full-window dialog that plays a video through the host MainActivity's player, with a
 * thumbnail and two texts on a rounded card. The fullscreen icon toggles between a collapsed
 * state, where the activity goes fullscreen and the texts hide, and the expanded card. When the
 * video ends, the card is restored and the video rewinds and pauses. Clicking the thumbnail closes
 * the dialog, which restores the card, asks the activity to fetch user data and marks the welcome
 * as seen. The player belongs to the activity and is released on every dismiss.
 */
package app.welcome;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.Player;
import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;
import app.dialog.BaseDialogFragment;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;

import app.binding.PlayerBinding2;

public class WelcomeDialog extends BaseDialogFragment {

    private PlayerBinding2 binding;
    private MainActivity activity;
    private String videoUrl;
    private int collapsedHeight;

    /**
     * Leaves activity and videoUrl null, so a dialog built this way dismisses itself in
     * onCreateView.
     */
    public WelcomeDialog() {
    }

    public WelcomeDialog(MainActivity activity, String videoUrl) {
        this.activity = activity;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            // Stretches the dialog window to the full screen in both directions.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity != null) {
            activity.releasePlayer();
        }

        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without a host activity there is no player to show, so the dialog closes at once and
        // inflates no view.
        if (activity == null) {
            dismiss();
            return null;
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_dialog, container, false);

        setupPlayer();
        bindTexts();

        return binding.getRoot();
    }

    private void collapseDetails() {
        activity.enterFullscreen();

        binding.thumbnail.setVisibility(View.GONE);
        binding.timeText.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);

        // Kept so that expandDetails can hand this height back to exitFullscreen.
        collapsedHeight = binding.playerContainer.getHeight();

        // Clipping is turned off in fullscreen so that the rounded outline does not cut the video;
        // expandDetails turns it back on.
        binding.root.setClipToOutline(false);
    }

    private void expandDetails() {
        activity.exitFullscreen(collapsedHeight);

        binding.thumbnail.setVisibility(View.VISIBLE);
        binding.timeText.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);

        binding.root.setClipToOutline(true);
    }

    private void onCloseClicked(View view) {
        dismissWelcome();
    }

    private void onPlayerClicked(View view) {
        // The activity's own fullscreen flag decides the direction, so the toggle stays in step
        // with the activity's state.
        if (!activity.fullscreen) {
            collapseDetails();
        } else {
            expandDetails();
        }
    }

    private void dismissWelcome() {
        // Runs even when the dialog never collapsed; collapsedHeight is then still 0 when it is
        // passed to exitFullscreen.
        expandDetails();

        activity.fetchUserData();

        ((BaseActivity) requireActivity()).setWelcomeMessageSeen(true);

        dismiss();
    }

    private void setupPlayer() {
        setupOutline();

        ImageView fullscreenButton = binding
                .player
                .findViewById(R.id.exo_fullscreen_icon);

        // activity.player is read only after initPlayer and setPlayerViews have run.
        activity.initPlayer();
        activity.setPlayerViews(binding.player, fullscreenButton);
        binding.player.setPlayer(activity.player);

        activity.playUrl(videoUrl);
        activity.player.setRepeatMode(Player.REPEAT_MODE_OFF);
        activity.resumePlayback();

        activity.player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    if (activity.fullscreen) {
                        expandDetails();
                    }

                    // With repeat off, the video rests paused at its start instead of looping.
                    activity.player.seekTo(0L);
                    activity.pausePlayer();
                }
            }
        });

        fullscreenButton.setOnClickListener(this::onPlayerClicked);
    }

    private void setupOutline() {
        ViewOutlineProvider outline = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is fetched in pixels each time an outline is requested, and the
                // rounded rectangle follows the view's current size.
                float radius = requireContext().getResources()
                        .getDimensionPixelSize(R.dimen.base_dialog_radius);

                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        };

        binding.root.setOutlineProvider(outline);
        binding.root.setClipToOutline(true);
    }

    private void bindTexts() {
        // The thumbnail serves as the close control.
        binding.thumbnail.setOnClickListener(this::onCloseClicked);

        // Joins the title and the display name with one space, so title T and name N give "T N".
        binding.timeText.setText(String.format("%s %s",
                translateModel.getmWelcomeDialogTitle(),
                MainApplication.getDisplayName()));
        binding.titleText.setText(translateModel.getmWelcomeDialogDescription());
    }
}
