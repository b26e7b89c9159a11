/*
 * Shows the Home tab. onCreateView injects a HomeRequests provider through ComponentBuilder and
 * wires the three navigation buttons, onViewCreated calls refresh, and refresh asks a HomeRequests
 * for the profile with this fragment as the listener. Answers arrive on a network thread and are
 * posted to the UI thread through runOnUi, which drops them once the view is gone. showPrograms
 * rebuilds the card container from the profile's activated programs.
 */
package home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import app.binding.ActivatedProgramBinding;
import app.binding.FragmentHomeBinding;

import di.ComponentBuilder;

import modules.ActivityModule;
import modules.NavigationModule;

import ui.base.BaseFragment;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.event.ui.activities.LiveEventCalendarActivity;
import us.obvetra.app.meal.ui.activities.MealSearchActivity;
import us.obvetra.app.profile.api.models.response.ActivatedProgramModel;
import us.obvetra.app.profile.api.models.response.profile.ProfileModel;
import us.obvetra.app.singleWorkout.ui.activities.SingleWorkoutActivity;

/**
 * The Home tab: a greeting and a card for each activated program with its progress; "Continue"
 * opens the Programs tab. With no program activated one card leads to the programs. refresh()
 * reloads the cards (after a program is activated or changed, or a live event notification).
 * Buttons below them open the live-event calendar, the meal search and the single workouts.
 */
public class HomeFragment extends BaseFragment implements HomeRequests.HomeRequestListener {

    /**
     * A Provider rather than one instance, so the component is asked again on each refresh.
     */
    @Inject
    Provider<HomeRequests> requestsProvider;

    private FragmentHomeBinding binding;

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Injection happens here, before onViewCreated triggers the first refresh, because refresh
        // needs requestsProvider. The NavigationModule cast requires the host to be a
        // MainActivity.
        ComponentBuilder.builder()
                .activityModule(new ActivityModule(requireActivity()))
                .navigationModule(new NavigationModule((MainActivity) requireActivity()))
                .build()
                .inject(this);
        binding.liveEventsButton.setText(appStrings.getmLiveEventCalendarTitle());
        binding.liveEventsButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), LiveEventCalendarActivity.class)));
        binding.mealSearchButton.setText(appStrings.getmMealSearchActivityTitle());
        binding.mealSearchButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), MealSearchActivity.class)));
        binding.singleWorkoutsButton.setText(appStrings.getSingleWorkoutTitleText());
        binding.singleWorkoutsButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), SingleWorkoutActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    /**
     * Shows the greeting and loads the program cards again.
     */
    public void refresh() {
        // Calls from outside may come while the fragment is detached or has no view; then nothing
        // is shown or loaded.
        if (!isAdded() || binding == null) {
            return;
        }
        // Example: a title "Hello" and a display name "X" give "Hello X".
        binding.titleText.setText(String.format("%s %s", appStrings.getmWelcomeDialogTitle(),
                MainApplication.getDisplayName()));
        binding.subtitleText.setText(appStrings.getmProfileActivePlan());
        binding.progressBar.setVisibility(View.VISIBLE);
        // The spinner stays visible until onProfileLoaded or onError hides it, and the old cards
        // stay until showPrograms replaces them.
        HomeRequests requests = requestsProvider.get();
        requests.setListener(this);
        requests.fetchProfile();
    }

    @Override
    public void onProfileLoaded(ProfileModel profile) {
        // showPrograms copes with a null or empty program list, so that case is not checked here.
        runOnUi(() -> showPrograms(profile.getActivatedProgramList()));
    }

    @Override
    public void onError(String message) {
        // Only the spinner is hidden, through runOnUi, so nothing happens if the view has gone;
        // cards from an earlier load remain on screen.
        runOnUi(() -> binding.progressBar.setVisibility(View.GONE));
        showToast(message);
    }

    private void runOnUi(Runnable action) {
        // getActivity is checked first because requireActivity throws once the fragment is
        // detached. The second check, inside the posted block, covers the view being destroyed
        // between posting and running.
        if (getActivity() != null) {
            requireActivity().runOnUiThread(() -> {
                if (isAdded() && binding != null) {
                    action.run();
                }
            });
        }
    }

    private void showPrograms(List<ActivatedProgramModel> programs) {
        binding.progressBar.setVisibility(View.GONE);
        // The container is emptied on each load so that repeated refreshes do not stack cards.
        binding.cardContainer.removeAllViews();
        if (programs == null || programs.isEmpty()) {
            // With no programs, a single placeholder card is shown, and its button also opens the
            // Programs tab.
            ActivatedProgramBinding card = inflateCard();
            card.activatedProgramWrapper.setVisibility(View.GONE);
            card.emptyProgramWrapper.setVisibility(View.VISIBLE);
            card.programName.setVisibility(View.GONE);
            card.emptyProgramTitle.setText(appStrings.getmProgramTitle());
            card.emptyProgramDescription.setVisibility(View.GONE);
            card.continueButton.setText(appStrings.getmMainActivityPrograms());
            card.continueButton.setOnClickListener(v -> openPrograms());
            return;
        }
        for (ActivatedProgramModel program : programs) {
            ActivatedProgramBinding card = inflateCard();
            card.emptyProgramWrapper.setVisibility(View.GONE);
            card.programName.setText(program.getName());
            // Example: 40 becomes "40%"; "%%" is String.format's escape for a literal percent
            // sign.
            card.weekDay.setText(String.format("%s%%", program.getPercentageCompleted()));
            card.programTitle.setVisibility(View.GONE);
            card.continueButton.setText(appStrings.getmProgramDetailsSubmitContinue());
            card.continueButton.setOnClickListener(v -> openPrograms());
        }
    }

    private ActivatedProgramBinding inflateCard() {
        // With attachToParent set to true, the card is added to cardContainer as it is inflated,
        // so no addView is needed. The same layout serves both the empty and the filled card by
        // toggling its wrappers.
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_activated_nutrition_program,
                binding.cardContainer, true);
    }

    private void openPrograms() {
        ((MainActivity) requireActivity()).openProgramsPageAndRefresh();
    }
}
