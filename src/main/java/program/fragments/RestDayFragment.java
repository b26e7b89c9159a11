/*
 * Shows one rest day of an activated program and lets the user complete it. onCreateView injects
 * the presenter, reads the RestDayBundleModel argument and requests the rest day by program id.
 * onRestDayLoaded then binds the title, image, week and day label, and the complete button.
 * Completion is sent only when the bundle allows starting; otherwise a follow-schedule dialog
 * appears. After completion the screen either reopens the activated program or goes to the main
 * activity, according to the presenter's result.
 */
package program.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import n8.FollowScheduleDialogFragment;

import app.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import app.binding.RestDayBinding;

import app.di.SettingsComponent;

import modules.ActivityModule;

import app.di.network2.NetworkModule;

import pc.LocalCache;

import restday.RestDayPresenter;

import ui.base.BaseFragment;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.program.api.models.postModels.restDay.RestDayBundleModel;
import us.obvetra.app.program.api.models.response.restDay.RestDayModel;

public class RestDayFragment
        extends BaseFragment
        implements LocalCache {


    /**
     * Set by RestDayFragmentInjector during the inject call in onCreateView.
     */
    RestDayPresenter presenter;

    private RestDayBinding binding;

    private RestDayModel restDay;

    /**
     * Read from the arguments. It holds the post model (program id and day UID), canStart, the
     * week and day indices and the program name, as built by
     * ActivatedProgramDetailsFragment.openWorkoutDay.
     */
    private RestDayBundleModel restDayBundle;

    /**
     * The result arrives in onRestDayCompletion or in showError.
     */
    private void completeRestDay() {
        if (restDayBundle.isCanStart()) {
            binding.setLoading(true);
            presenter.completeRestDay(restDayBundle.getPostModel());
        }
        else{
            new FollowScheduleDialogFragment(strings.getmFollowScheduleDialogDescriptionWorkout()).show(requireActivity().getSupportFragmentManager(), FollowScheduleDialogFragment.class.getSimpleName());
        }

    }

    /**
     * Loads by the activated program id from the post model; without arguments the fragment pops
     * itself off the stack.
     */
    private void loadRestDayFromArguments() {
        if (getArguments() != null) {
            restDayBundle = getArguments().getParcelable("restDayBundleModel");
            binding.setLoading(true);
            presenter.loadRestDay(restDayBundle.getPostModel().getProgramId());
        }
        else popBackStack();
    }

    /**
     * If a workout may follow, the activated program opens again (ActivatedProgramDetailsFragment).
     * Otherwise it returns to the main activity.
     */
    private void onRestDayCompleted(boolean canStartWorkout) {
        showToast(strings.getmRestDaySuccessCompleted());
        if (canStartWorkout) {
            // Uses the no-arg constructor, so the new fragment takes its host from getActivity in
            // onCreateView.
            ActivatedProgramDetailsFragment workoutFragment = new ActivatedProgramDetailsFragment();
            Bundle data = new Bundle();
            data.putString("programName", restDayBundle.getProgramName());
            // The same key that ActivatedProgramDetailsFragment.restoreArguments reads.
            data.putInt("activatedProgramDetailsId", restDayBundle.getPostModel().getProgramId());
            workoutFragment.setArguments(data);
            replaceFragment(workoutFragment, null, R.id.program_details_container_fl);
        } else {
            ((BaseActivity) requireActivity()).startMainActivity(true);
        }
    }

   
    /**
     * Runs on the UI thread from onRestDayLoaded. The model must be stored first because
     * bindRestDayViews reads it.
     */
    private void showRestDay(RestDayModel restDay) {
        this.restDay = restDay;
        setupRestDayToolbar();
        bindRestDayViews();
        binding.setLoading(false);
    }

    private void onCompleteClicked(View v) {
        completeRestDay();
    }

    private void onBackClicked(View v) {
        popBackStack();
    }

    private void bindRestDayViews() {
        binding.titleView.setText(restDay.getTitle());
        binding.subtitleView.setText(restDay.getSubtitle());
        binding.descriptionView.setText(restDay.getDescription());
        Glide.with(binding.getRoot())
                .load(restDay.getImageUrl())
                .centerCrop()
                .placeholder(R.drawable.ic_logo)
                .into(binding.imageView);

        // Every %s in the template becomes the week index, and the day index is appended after a
        // space. For example, week 2 and day 3 give the filled template followed by " 3".
        String dayOfProgram = strings.getmRestDayWeekDay()
                .replace("%s", String.valueOf(restDayBundle.getWeekIndex()));
        String weekDayProgram = dayOfProgram + " " + restDayBundle.getDayIndex();
        binding.dayView.setText(weekDayProgram);

        binding.completeButton.binding.label.setText(strings.getmRestDaySubmit());
        // When canStart is false the button only looks inactive and still takes clicks;
        // completeRestDay then shows the schedule dialog.
        binding.completeButton.binding.setActive(restDayBundle.isCanStart());
        binding.completeButton.setOnClickListener(this::onCompleteClicked);
    }

    @Override
    public void onRestDayLoaded(RestDayModel restDay) {
        // The result is applied only when isAdded() is true, and always on the UI thread.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> showRestDay(restDay));
        }
    }

    @Override
    public void showError(String message) {
        binding.setLoading(false);
        showToast(message);
    }

    @Override
    public void onRestDayCompletion(boolean canStartWorkout) {
        // A completion result that arrives after the fragment is detached is dropped.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> onRestDayCompleted(canStartWorkout));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rest_day, container, false);
        // Injection must come before loadRestDayFromArguments, which calls the presenter.
        // NetworkModule receives this fragment as the callback target.
        SettingsComponent.builder().activityModule(new ActivityModule(requireActivity())).networkModule(new NetworkModule(this)).build().inject(this);

        loadRestDayFromArguments();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so that later results no longer reach this fragment.
        presenter.detachView();
    }

    public void setupRestDayToolbar() {
        CustomToolbar toolbar = binding.toolbarContainer.getCustomToolbar();
        toolbar.setTitle(strings.getmRestDayTitle());
        toolbar.setLeftButton(R.drawable.ic_back, this::onBackClicked);
    }

}
