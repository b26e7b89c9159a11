/*
 * Shows one program's details and lets the user activate it, continue into it, or go to an upgrade
 * screen. onCreateView inflates the data binding, sets up the toolbar, injects the presenter and
 * then reads the arguments, which starts presenter.loadProgram. The presenter answers through
 * showProgram, which moves to the main thread, stores the program, builds fresh adapters and binds
 * every view. The submit button either opens the activated program or applies the canActivate
 * rules; a successful activation closes the host with a result and swaps in
 * ActivatedProgramDetailsFragment. The binding's expanded flag is set before each presenter
 * request and cleared when a program is bound or an error arrives.
 */
package program.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.leanondigital.bgainzlifestyle.R;

import javax.inject.Inject;

import app.binding.VideoPlayerBinding2;
import app.di.ProfileComponent;
import app.di.network2.ExerciseDataModule;
import app.plan.dialog.ChangePlanDialog;
import app.program.ActivateProgramPresenter;
import app.program.ActivateProgramView;
import utils.ToastUtils;
import adapters.ExpectedResultsAdapter;
import adapters.ScheduleAdapter;
import ui.base.BasePlayerFragment;
import modules.ActivityModule;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.program.api.models.response.activate.ActivateProgramModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;
import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

public class ProgramDetailsFragment extends BasePlayerFragment implements ActivateProgramView {
    /**
     * Registered as a field initializer so it exists before the fragment is created, which the
     * AndroidX result API requires; results go to onUpgradeResult.
     */
    private final ActivityResultLauncher<Intent> upgradeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onUpgradeResult);

    /**
     * Null until the first showProgram. The listener that leads to handleActivation is only set in
     * bindProgram, so the click path never reads this field before a load.
     */
    private ProgramModel program;

    /**
     * Assigned by the component's inject call in onCreateView or by ProgramDetailsFragmentHelper;
     * it must be set before readArguments runs.
     */
    @Inject
    ActivateProgramPresenter presenter;

    /**
     * Host activity, taken from the constructor or from getActivity in onCreateView;
     * onProgramActivated calls closeWithResult on it and hands it to
     * ActivatedProgramDetailsFragment.
     */
    private ProgramDetailsActivity activity;
    private VideoPlayerBinding2 binding;

    private ExpectedResultsAdapter expectedResultsAdapter;
    private ScheduleAdapter scheduleAdapter;

    /**
     * Id opened by the Continue button: first read from the arguments, then replaced by the loaded
     * program's activated id whenever that id is non-null.
     */
    private int activatedProgramId;
    /**
     * Kept so onUpgradeResult can reload the same program after a successful upgrade.
     */
    private int programDetailsId;

    /**
     * Public no-argument constructor lets the framework re-create the fragment; on this path
     * onCreateView takes activity from the hosting activity.
     */
    public ProgramDetailsFragment() { }

    /**
     * Takes the host directly, so activity is already set when onCreateView runs.
     */
    public ProgramDetailsFragment(ProgramDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_details, container, false);
        // Fills activity only when the constructor gave none; with any other host type it stays
        // null.
        if (activity == null && getActivity() instanceof ProgramDetailsActivity) {
            activity = (ProgramDetailsActivity) getActivity();
        }

        setupToolbar();

        // Injection runs before readArguments because that method calls presenter.loadProgram;
        // setupToolbar needs only the binding, so it may come first.
        ProfileComponent.builder()
                .activityModule(new ActivityModule(requireActivity()))
                .exerciseDataModule(new ExerciseDataModule(this))
                .build()
                .inject(this);

        readArguments();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void handleActivation() {
        // Values not listed here, such as "can_not_activate", fall through with no action; the
        // button's look for each value is set in bindProgram.
        switch (program.getCanActivate()) {
            case "can_activate":
                activateProgram();
                break;

            case "can_not_activate_without_deactivation":
                // Activation is refused: only a toast is shown and no request is made.
                showToast(strings.getmProgramDetailsCanNotActivate());
                break;

            case "can_activate_with_automatic_deactivation":
                // Shows ChangePlanDialog with this fragment instead of activating at once; this
                // branch sends no activation request itself.
                new ChangePlanDialog(this).show(requireActivity().getSupportFragmentManager(), ChangePlanDialog.class.getSimpleName());
                break;
        }
    }

    public void activateProgram() {
        // The video is paused first so it does not keep playing while the request runs; showError
        // resumes it if activation fails.
        pausePlayer();
        binding.setExpanded(true);
        // Uses the loaded program's id; the answer arrives through showActivation or showError.
        presenter.activateProgram(program.getId());
    }

    private void openActivatedProgramDetails(int activatedProgramId) {
        pausePlayer();
        final Fragment fragment = new ActivatedProgramDetailsFragment(activity);
        final Bundle bundle = new Bundle();
        // Same key that this fragment's readArguments reads for activatedProgramId.
        bundle.putInt("activatedProgramDetailsId", activatedProgramId);
        fragment.setArguments(bundle);

        replaceFragment(fragment, null, R.id.program_details_container_fl);
    }

    /**
     * Enters fullscreen video: the header, footer, submit button and toolbar are hidden before
     * resizeLayout grows the player container.
     */
    private void hideVideoLayout() {
        binding.headerLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.GONE);
        binding.toolbar.setVisibility(View.GONE);
        enterFullscreen();
        resizeLayout(binding.containerLayout);
    }

    /**
     * Reverses hideVideoLayout: the container returns to program_details_video_size with the
     * horizontal margin, then the hidden views come back.
     */
    private void showVideoLayout() {
        exitFullscreen(-2.0F);
        // getDimension yields a float in pixels, which the cast truncates.
        int size = (int)getResources().getDimension(R.dimen.program_details_video_size);
        int margin = (int) getResources().getDimensionPixelSize(R.dimen.auth_horizontal_margin);
        applyLayoutSize(binding.containerLayout, size, margin);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.submitButton.setVisibility(View.VISIBLE);
        binding.toolbar.setVisibility(View.VISIBLE);
    }

    private void readArguments() {
        final Bundle bundle = getArguments();
        // With no arguments there is no program to load, so the screen closes through goBack.
        if (bundle != null) {
            binding.setExpanded(true);
            activatedProgramId = bundle.getInt("activatedProgramDetailsId");
            // Bundle.getInt returns 0 for a missing key, so a bundle without programDetailsId
            // requests program 0.
            programDetailsId = bundle.getInt("programDetailsId");
            presenter.loadProgram(programDetailsId);
        } else {
            goBack();
        }
    }

    private void onUpgradeResult(ActivityResult activityResult) {
        // Any other result code, such as a cancelled upgrade, leaves the screen as it is; on
        // success the reload recomputes the button and the premium prompt.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            binding.setExpanded(true);
            presenter.loadProgram(programDetailsId);
        }
    }

    private void onProgramActivated(ActivateProgramModel activateProgram) {
        // Order: toast, then the host is told to finish with a result, then the activated program
        // is opened by its id.
        ToastUtils.show(strings.getmProgramDetailsSuccessActivated());
        activity.closeWithResult();
        openActivatedProgramDetails(activateProgram.getActivatedId());
    }

    private void onProgramLoaded(ProgramModel program) {
        this.program = program;

        // The activated id is boxed and may be null; the check avoids unboxing null and keeps the
        // earlier value, for example the id from the arguments.
        if (this.program.getActivatedProgramId() != null) {
            activatedProgramId = this.program.getActivatedProgramId();
        }

        // Adapters are recreated on each load, so a reload after an upgrade does not keep items
        // from the previous bind.
        setupAdapters();
        bindProgram();
    }

    private void onContinueClicked(View view) {
        openActivatedProgramDetails(activatedProgramId);
    }

    private void onActivateClicked(View view) {
        handleActivation();
    }

    private void onVideoToggleClicked(View view) {
        // fullscreen comes from BasePlayerFragment; each click flips between the two layouts.
        if (!fullscreen) {
            hideVideoLayout();
        } else {
            showVideoLayout();
        }
    }

    private void onUpgradeClicked(View view) {
        // Starts UpgradeActivity through the launcher so that its result returns to
        // onUpgradeResult.
        upgradeLauncher.launch(new Intent(requireActivity(), UpgradeActivity.class));
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void setupAdapters() {
        expectedResultsAdapter = new ExpectedResultsAdapter();
        binding.exerciseList.setAdapter(expectedResultsAdapter);

        scheduleAdapter = new ScheduleAdapter();
        binding.secondList.setAdapter(scheduleAdapter);
    }

    private void bindProgram() {
        // The premium bar is hidden first and shown again only by the canActivate switch below, so
        // a reload after an upgrade can remove it.
        binding.controlBar.getRoot().setVisibility(View.GONE);
        binding.setExpanded(false);

        // Glide ties the load to the root view; ic_logo is shown until the image arrives.
        Glide.with(binding.getRoot())
                .load(this.program.getImageUrl())
                .centerCrop()
                .placeholder(R.drawable.ic_logo)
                .into(binding.thumbnail);

        binding.nameView.setText(this.program.getName());

        // Each detail row is hidden when its text is empty; the four strings must be non-null
        // here, because isEmpty is called on each.
        if (this.program.getDetails() != null) {
            binding.statsView.setText(this.program.getDetails().getDuration());
            binding.durationView.setText(this.program.getDetails().getLevels());
            binding.environmentsView.setText(this.program.getDetails().getExerciseEnvironments());
            binding.counterView.setText(this.program.getDetails().getMuscleGroups());
            binding.statsLayout.setVisibility(this.program.getDetails().getDuration().isEmpty() ? View.GONE : View.VISIBLE);
            binding.bottomLayout.setVisibility(this.program.getDetails().getLevels().isEmpty() ? View.GONE : View.VISIBLE);
            binding.actionsLayout.setVisibility(this.program.getDetails().getExerciseEnvironments().isEmpty() ? View.GONE : View.VISIBLE);
            binding.controlsLayout.setVisibility(this.program.getDetails().getMuscleGroups().isEmpty() ? View.GONE : View.VISIBLE);
        }

        binding.subtitleView.setText(this.program.getDescription());

        binding.captionView.setText(strings.getmProgramDetailsDetails());
        binding.titleView.setText(strings.getmProgramDetailsDescription());
        binding.secondaryText.setText(strings.getmProgramDetailsExpected());
        binding.extraView.setText(strings.getmProgramDetailsSchedule());

        // An empty video URL hides the player container and skips player setup; the URL itself
        // must be non-null.
        if (program != null && !program.getVideoUrl().isEmpty()) {
            binding.containerLayout.setVisibility(View.VISIBLE);
            setupVideo(program.getVideoUrl());
        } else {
            binding.containerLayout.setVisibility(View.GONE);
        }

        // Each list section is shown only when its list is non-null and non-empty; otherwise the
        // section is hidden and the fresh adapter stays empty.
        if (this.program.getExpectedResults() != null && !this.program.getExpectedResults().isEmpty()) {
            binding.infoLayout.setVisibility(View.VISIBLE);
            expectedResultsAdapter.setItems(this.program.getExpectedResults());
        } else {
            binding.infoLayout.setVisibility(View.GONE);
        }

        if (this.program.getPlanScheduleModels() != null && !this.program.getPlanScheduleModels().isEmpty()) {
            binding.detailsLayout.setVisibility(View.VISIBLE);
            scheduleAdapter.setItems(this.program.getPlanScheduleModels());
        } else {
            binding.detailsLayout.setVisibility(View.GONE);
        }

        // Activated programs get a Continue button, which opens activatedProgramId; all others get
        // Activate, which runs handleActivation.
        if (this.program.isActivated()) {
            binding.submitButton.viewBinding.textView.setText(strings.getmProgramDetailsSubmitContinue());
            binding.submitButton.setOnClickListener(this::onContinueClicked);
            binding.submitButton.viewBinding.setActive(true);
        } else {
            binding.submitButton.viewBinding.textView.setText(strings.getmProgramDetailsSubmitActivate());
            binding.submitButton.setOnClickListener(this::onActivateClicked);
        }

        // Sets the button state and the premium bar. If the program is not activated and the value
        // is "can_not_activate", the button keeps Activate with its state untouched and the
        // premium prompt appears. If the program is activated, the same value leaves Continue
        // active and shows no prompt. Any unlisted value, including "can_activate", enables the
        // button.
        switch (this.program.getCanActivate()) {
            case "can_not_activate_without_deactivation":
                binding.submitButton.viewBinding.setActive(false);
                break;

            case "can_not_activate":
                if (!this.program.isActivated()) {
                    showPremiumPrompt();
                }
                break;

            default:
                binding.submitButton.viewBinding.setActive(true);
                break;
        }
    }

    private void setupVideo(String url) {
        // The fullscreen icon is looked up inside the player view, not in the fragment layout.
        final ImageView fullscreenIcon = binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        // A reload binds the program again: the player of the previous bind is released first.
        releasePlayer();
        // The views go to the base class before initPlayer creates the player, which playerView
        // then shows and loadMedia fills with the URL.
        setViews(binding.playerView, fullscreenIcon);
        initPlayer();
        binding.playerView.setPlayer(player);
        loadMedia(url);
        player.setRepeatMode(0);
        binding.playerView.setResizeMode(1);
        player.addListener(new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Playback reached the end: leave fullscreen and rewind.
                if (playbackState == 4) {
                    if (fullscreen) showVideoLayout();
                    player.seekTo(0L);
                    pausePlayer();
                }
            }
        });

        fullscreenIcon.setOnClickListener(this::onVideoToggleClicked);
    }

    /**
     * Fills and reveals the premium bar; its upgrade button opens UpgradeActivity, and a
     * successful result reloads this program.
     */
    private void showPremiumPrompt() {
        binding.controlBar.titleView.setText(strings.getmProgramDetailsPremiumTitle());
        binding.controlBar.descriptionView.setText(strings.getmProgramDetailsPremiumDescription());
        binding.controlBar.upgradeButton.viewBinding.setActive(true);
        binding.controlBar.upgradeButton.setText(strings.getmProgramDetailsPremiumSubmit());
        binding.controlBar.upgradeButton.setOnClickListener(this::onUpgradeClicked);
        binding.controlBar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showActivation(ActivateProgramModel activateProgram) {
        // The update is posted to the main thread; requireActivity throws IllegalStateException if
        // the fragment is no longer attached.
        requireActivity().runOnUiThread(() -> onProgramActivated(activateProgram));
    }

    @Override
    public void showProgram(ProgramModel program) {
        // Same move to the main thread as showActivation, before the program is stored and bound.
        requireActivity().runOnUiThread(() -> onProgramLoaded(program));
    }

    /**
     * Reads binding, so it can run only after inflation in onCreateView.
     */
    public void setupToolbar() {
        final CustomToolbar toolbar = binding.toolbar.getCustomToolbar();
        toolbar.setTitle(strings.getmProgramDetailsTitle());
        toolbar.setLeftIcon(R.drawable.ic_back, this::onBackClicked);
    }

    @Override
    public void showError(String error) {
        // Undoes the state from activateProgram: clears setExpanded and resumes the paused player
        // (on the main thread, the player's thread; the presenter may call from any thread).
        binding.setExpanded(false);
        showToast(error);
        // isAdded guards requireActivity, which would throw once the fragment is detached.
        if (isAdded()) requireActivity().runOnUiThread(this::resumePlayer);
    }

}
