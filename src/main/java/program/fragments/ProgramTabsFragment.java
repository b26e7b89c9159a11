/*
 * Hosts the programs screen: a pager with up to two tabs, workout programs and nutrition programs,
 * plus a switcher shown only when both exist. The first onResume asks for workout programs.
 * updateWorkoutPrograms then either rebuilds the tabs at once (after refreshWorkouts) or chains a
 * nutrition load whose result rebuilds them. Each rebuild creates fresh list fragments from the
 * stored lists and paging flags. Pending-scroll flags choose the tab shown after the next rebuild,
 * and sticky chat events switch the toolbar's message icon.
 */
package program.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import adapters.ProgramPagerAdapter;

import app.base.BaseActivity;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.ViewPagerBinding;

import app.di.ServiceComponent;

import events.ChatMessageEvent;

import modules.ActivityModule;

import java.util.ArrayList;
import java.util.List;

import app.di.network2.WorkoutDataModule;

import navigation.ProgramTabsView;

import nutrition.NutritionProgramsFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ralladex.list.ProgramListPresenter;
import app.ralladex.list.ProgramListView;

import tabbar.TabSwitcher;
import tabbar.TabSwitcherListener;

import ui.base.BaseFragment;

import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.nutrition.api.models.response.RallaDexModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;

public class ProgramTabsFragment 
        extends BaseFragment 
        implements ProgramListView, TabSwitcherListener, ProgramTabsView, ProgramListFragment.ProgramListListener {


    public ViewPagerBinding binding;

    /**
     * Created only when both tabs exist, and selectTab uses it only in that case, so it can be
     * null with a single tab.
     */
    private TabSwitcher tabSwitcher;

    ProgramListPresenter presenter;

    /**
     * Paging flags passed to the list fragments at the next rebuild; they change only when an
     * incoming list is non-empty.
     */
    private boolean
            workoutHasMore,
            nutritionHasMore;

    /**
     * Tell refreshTabs which tab to show once a rebuild finishes; refreshTabs clears them after
     * use.
     */
    private boolean
            pendingWorkoutScroll,
            pendingNutritionScroll;

    private List<ProgramModel>
            workoutPrograms = new ArrayList<>();

    private List<RallaDexModel>
            nutritionPrograms = new ArrayList<>();

    /**
     * Set by refreshWorkouts so that the next workout result rebuilds the tabs at once instead of
     * chaining a nutrition load.
     */
    private boolean workoutLoadPending = false;

    /**
     * Once true these stay true, so a later empty result keeps the previous list and its tab.
     */
    private boolean
            hasWorkoutPrograms = false,
            hasNutritionPrograms = false;

    /**
     * Makes sure only the first onResume triggers the initial load.
     */
    private boolean presenterStarted = false;

    /**
     * Pager positions of the tabs, -1 until built. With both tabs, workout is 0 and nutrition is
     * 1; with nutrition alone, nutrition is 0.
     */
    private int
            workoutPage = -1,
            nutritionPage = -1;

    /**
     * With a single tab there is no switcher to update.
     */
    private void selectTab(int page) {
        if(hasWorkoutPrograms && hasNutritionPrograms) {
            tabSwitcher.resetTabs();
            tabSwitcher.selectTab(page);
        }
    }

    private void onChatNotification(ChatMessageEvent event) {
        setChatNotificationIcon(event.hasNewMessages());
    }

    /**
     * An empty result keeps the previous list and flags but still rebuilds, which also ends
     * loading when no tab has data.
     */
    private void updateNutritionPrograms(List<RallaDexModel> programs,
                                         boolean hasMore) {
        if(!programs.isEmpty()) {
            this.nutritionHasMore = hasMore;
            hasNutritionPrograms = true;
            this.nutritionPrograms = programs;
        }
        refreshTabs();
    }

    private void updateWorkoutPrograms(List<ProgramModel> programs,
                                       boolean hasMore) {
        if(!programs.isEmpty()) {
            this.workoutHasMore = hasMore;
            hasWorkoutPrograms = true;
            this.workoutPrograms = programs;
        }
        // A full load clears the flag, so the nutrition request runs and its result does the
        // rebuild. After refreshWorkouts the flag is set, so this result rebuilds directly.
        if (workoutLoadPending) {
            workoutLoadPending = false;
            refreshTabs();
        } else {
            presenter.loadNutritionPrograms();
        }
    }

    private void onToolbarNavigationClick(View v) {
        ((BaseActivity) requireActivity()).startChatActivity(false);
    }

    private void setChatNotificationIcon(boolean isState) {
        int icon = isState ? R.drawable.ic_message_notification_active : R.drawable.ic_message_notification_inactive;
        binding.toolbar.getCustomToolbar().setLeftImageButton(icon);
    }

    /**
     * Tabs are added workout first, so the nutrition position depends on whether a workout tab
     * exists.
     */
    private void refreshTabs() {
        ProgramPagerAdapter adapter = new ProgramPagerAdapter(this);
        List<String> tabs = new ArrayList<>();

        // with workout programs
        if (hasWorkoutPrograms) {
            tabs.add(strings.getmProgramWorkout());
            adapter.addFragment(new ProgramListFragment(workoutPrograms, workoutHasMore, this));
            workoutPage = 0;
        }

        // with nutrition programs
        if (hasNutritionPrograms) {
            tabs.add(strings.getmProgramNutrition());
            adapter.addFragment(new NutritionProgramsFragment(nutritionPrograms, nutritionHasMore, this));
            nutritionPage = (workoutPage == -1) ? 0 : 1;


            // Loading ends here only when nutrition is the single tab. With workouts present, the
            // workout list fragment ends it through hideLoading.
            if(!hasWorkoutPrograms){
                binding.setLoading(false);
            }


        }

        if (!hasWorkoutPrograms && !hasNutritionPrograms) {
            binding.setLoading(false);
        }

        // A refresh rebuilds the tabs: the switcher of the previous build goes first.
        binding.container.removeAllViews();
        if (hasWorkoutPrograms && hasNutritionPrograms) {
            tabSwitcher = new TabSwitcher(requireContext());
            tabSwitcher.setTabs(tabs, this);
            binding.container.addView(tabSwitcher);
            binding.container.setVisibility(View.VISIBLE);
        }

        // Turns off the overscroll effect on the pager's first child, and disables swiping so tabs
        // change only through the switcher or the scroll calls.
        if (adapter.getItemCount() > 0) {
            binding.pager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
            binding.pager.setAdapter(adapter);
            binding.pager.setUserInputEnabled(false);
        }

        // A workout scroll wins if both flags are set. Each scroll method sets its flag again, so
        // the flag is cleared after the call. The nutrition branch also ends the loading that
        // onRefreshRequested started.
        if (pendingWorkoutScroll) {
            scrollToWorkoutTab();
            pendingWorkoutScroll = false;
        } else if (pendingNutritionScroll) {
            binding.setLoading(false);
            scrollToNutritionTab();
            pendingNutritionScroll = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load starts only on the first onResume() call.
        if(!presenterStarted){
            presenterStarted = true;
            presenter.loadWorkoutPrograms();
        }
    }

    @Override
    public void showNutritionPrograms(List<RallaDexModel> programs, boolean hasMore) {
        requireActivity().runOnUiThread(() -> updateNutritionPrograms(programs, hasMore));
    }


    @Override
    public void scrollToPage(int index) {
        // Animated change, unlike the scrollTo methods below.
        binding.pager.setCurrentItem(index, true);
    }

    @Override
    public void hideLoading() {
        binding.setLoading(false);
    }

    /**
     * Marks the workout tab to be shown after the next rebuild, then asks the main activity to
     * refresh all tabs.
     */
    @Override
    public void onUpgradeRequested() {
        pendingWorkoutScroll = true;
        ((MainActivity) requireActivity()).refreshAllTabs();
    }

    @Override
    public void showError(String message) {
        binding.setLoading(false);
        showToast(message);
    }

    /**
     * Reloads only the nutrition programs. The rebuild that follows switches to the nutrition tab
     * and ends loading.
     */
    @Override
    public void onRefreshRequested() {
        pendingNutritionScroll = true;
        binding.setLoading(true);
        presenter.loadNutritionPrograms();
        ((MainActivity) requireActivity()).refreshHomeFragment();
    }

    @Override
    public void showPrograms(List<ProgramModel> programs, boolean hasMore) {
        requireActivity().runOnUiThread(() -> updateWorkoutPrograms(programs, hasMore));
    }

    /**
     * A sticky subscription: with EventBus, the most recent ChatMessageEvent posted before
     * registration is delivered as well.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChatEvent(ChatMessageEvent event) {
        requireActivity().runOnUiThread(() -> onChatNotification(event));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Inflation and injection both come before setupToolbar and before the first presenter
        // call in onResume.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program, container, false);
        ServiceComponent.builder().activityModule(new ActivityModule(requireActivity())).workoutDataModule(new WorkoutDataModule(this)).build().inject(this);
        binding.setLoading(true);
        setupToolbar();
        return binding.getRoot();
    }

    /**
     * Reloads both lists (workouts, then nutrition) and rebuilds the tabs. Before the view exists
     * there is nothing to reload: the first onResume loads them.
     */
    public void refreshPrograms() {
        if (binding == null) {
            return;
        }
        // Cleared so that the workout result chains into a nutrition load.
        workoutLoadPending = false;
        binding.setLoading(true);
        presenter.loadWorkoutPrograms();
    }

    /**
     * Unlike refreshPrograms, it has no binding check, so the view must already exist.
     */
    public void refreshWorkouts() {
        workoutLoadPending = true;
        binding.setLoading(true);
        presenter.loadWorkoutPrograms();
    }

    /**
     * Sets its own pending flag, so a call made before the tabs exist still takes effect on the
     * next rebuild.
     */
    public void scrollToNutritionTab() {
        pendingNutritionScroll = true;
        binding.pager.setCurrentItem(nutritionPage, false);
        selectTab(nutritionPage);
    }

    /**
     * Sets its own pending flag for the same reason, so an early call is applied again by
     * refreshTabs.
     */
    public void scrollToWorkoutTab() {
        pendingWorkoutScroll = true;
        binding.pager.setCurrentItem(workoutPage, false);
        selectTab(workoutPage);
    }

    public void setupToolbar() {
        CustomToolbar toolbar = binding.toolbar.getCustomToolbar();
        toolbar.setTitle(strings.getmProgramTitle());
        toolbar.setLeftImageButtonOnClickListener(this::onToolbarNavigationClick);
        // The icon starts from the host activity's current chat state, and later events from
        // onChatEvent replace it.
        setChatNotificationIcon(((BaseActivity) requireActivity()).isChatNewMessagesState());
    }

}
