package us.obvetra.app.core.ui.activities;

import utils.KeyboardUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.base.VideoPlayerActivity;
import app.binding.MainNavigationBinding;
import app.progress.photos.ProgressFragment;
import app.settings.ProfileFragment;
import app.welcome.WelcomeDialog;

import main.MainPresenter;
import main.MainView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.leanondigital.bgainzlifestyle.R;

import adapters.MainPagerAdapter;

import home.HomeFragment;

import logging.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import program.fragments.ProgramTabsFragment;

import feed.FeedFragment;

import preferences.Preferences;

import di.ComponentBuilder;

import us.obvetra.app.MainApplication;
import us.obvetra.app.event.ui.activities.LiveEventActivity;
import us.obvetra.app.feed.ui.activities.BlogActivity;
import us.obvetra.app.nutrition.ui.activities.NutritionDetailsActivity;
import us.obvetra.app.profile.api.models.postModels.UpdateUserPostModel;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;

import modules.ActivityModule;
import modules.NavigationModule;

import events.BottomNavigationEvent;
import events.LiveEventNotification;

import config.AppConfig;

import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Application Main Activity, responsible for handling all other fragments and providing the bottom navigation bar.
 */
public class MainActivity extends VideoPlayerActivity implements MainView {
    public MainNavigationBinding binding;
    @Inject
    MainPresenter presenter;
    @Inject
    public Preferences preferences2;

    private FetchUserModel fetchUser;
    private UpdateUserPostModel updateUserModel;
    private MenuItem selectedMenuItem;

    private HomeFragment homeFragment;
    private FeedFragment secondFragment;
    private ProgramTabsFragment programFragment;
    private ProgressFragment thirdFragment;
    private ProfileFragment profileFragment;

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing this activity, so the
        // tabs and their state are still there when the user returns.
        moveTaskToBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be bound before handleIntent, because setupBottomNavigation reads
        // binding.navigationView and binding.viewPager.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Injection fills presenter and preferences2, which are used right below, so it must come
        // before the putBoolean call and handleIntent.
        ComponentBuilder.builder()
                .activityModule(new ActivityModule(this))
                .navigationModule(new NavigationModule(this)).build().inject(this);
        // The "isShowInstruction" flag is reset to false every time this activity is created.
        preferences2.putBoolean("isShowInstruction",false);

        handleIntent();
    }

    @Override
    public void onDestroy() {
        // The check keeps unregister from running for an instance that is not registered with the
        // bus.
        if (AppConfig.getDefault().isRegistered(this)) {
            AppConfig.getDefault().unregister(this);
        }
        super.onDestroy();
        presenter.unbindView();
    }

    /**
     * Handles the refreshing of the {@link HomeFragment} when a live event notification arrives.
     *
     * @param liveEventNotification the received notification
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLiveEventNotification(LiveEventNotification liveEventNotification) {
        // With sticky delivery, a notification posted before this subscriber registered still
        // arrives here. The refresh flag is cleared first so the next onResume does not refresh a
        // second time.
        if (homeFragment.isAdded()) {
            MainApplication.setHomeRefreshNeeded(false);
            refreshHomeFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the time zone and token sync starts each time the screen
        // comes back.
        updateTimezone();
        // The flag is cleared before refreshing so a later resume or notification does not repeat
        // the same refresh.
        if (MainApplication.isHomeRefreshNeeded() && homeFragment.isAdded()) {
            MainApplication.setHomeRefreshNeeded(false);
            refreshHomeFragment();
        }
    }

    /**
     * Triggered in order to open a specific page of the bottom navigation.
     *
     * @param bottomNavigationEvent the received event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPageBottomNavigation(BottomNavigationEvent bottomNavigationEvent) {
        ViewPager2 viewPager = binding.viewPager;
        viewPager.setCurrentItem(bottomNavigationEvent.getPage());
    }

    /**
     * Fetches user token from firebase.
     */
    private void fetchFirebaseToken() {
        // Success, failure and cancellation all end in syncUserUpdate, so a changed time zone is
        // still sent when no token can be obtained.
        if (FirebaseApp.getApps(this).isEmpty()) {
            // No Firebase project configured (no push service): no token can be had.
            syncUserUpdate();
            return;
        }
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(MainActivity.this::onDeviceTokenReceived)
                .addOnFailureListener(MainActivity.this::onDeviceTokenFailed)
                .addOnCanceledListener(this::syncUserUpdate);
    }

    /**
     * Updates the user setting in the app to a new time zone.
     */
    private void updateTimezone() {
        // A fresh model is built on each call. Fields left null mean "unchanged", and
        // syncUserUpdate sends nothing when both stay null.
        updateUserModel = new UpdateUserPostModel();
        String timezone = TimeZone.getDefault().getID();
        // Without a stored user (a notification tap in a fresh process) the time zone counts as
        // changed.
        String userTimeZone = MainApplication.getFetchUser() != null ? MainApplication.getFetchUser().getTimezone() : null;
        if (!timezone.equals(userTimeZone)) {
            updateUserModel.setTimezone(timezone);
        }
        fetchFirebaseToken();
    }

    /**
     * When building this activity an intent which has different keys is given [used when opening from a notification]
     * <p>
     * - Takes the user from the intent [or from the application if there isn't one]
     * - Sets up the bottom navigation when the intent has no extras
     * - if the intent has extras it shows the welcome video, sets up the bottom navigation and
     * checks which value the "id" holds and based on that, the "from" and the "type" it decides which activity needs to be opened.
     */
    private void handleIntent() {

        // With no extras, the user comes only from the application and no notification routing
        // happens.
        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {

            // The user passed in the intent takes precedence, and the application-wide user is the
            // fallback.
            fetchUser = bundle.getParcelable("fetchUserModel");

            if (fetchUser == null) {
                fetchUser = MainApplication.getFetchUser();
            }

            // The welcome dialog and the navigation are set up before routing, so any activity
            // opened below starts on top of a ready main screen.
            showWelcomeVideo();

            setupBottomNavigation();

            // "id" arrives as a string, and a missing id becomes 0. A non-numeric value makes
            // Integer.parseInt throw NumberFormatException.
            int id = bundle.getString("id") != null ? Integer.parseInt(bundle.getString("id")) : 0;
            // Missing "from" and "type" become "", because a switch on a null String throws a
            // NullPointerException.
            String from = bundle.getString("from") != null ? bundle.getString("from") : "";
            String type = bundle.getString("type") != null ? bundle.getString("type") : "";

            Intent intent;
            switch (type) {
                case "LiveEventStart":
                case "LiveEvent":
                    // Live events need a positive id, so a missing id (0) opens nothing.
                    if (id > 0) {
                        intent = new Intent(getApplicationContext(), LiveEventActivity.class);
                        intent.putExtra("liveEventId", id);
                        startActivity(intent);
                    }
                    break;
                case "ChatMessage":
                    startChatActivity(false);
                    break;
                default:
                    // Unlike live events, id 0 passes this check, so a notification with "from"
                    // but no "id" still opens a details screen with id 0.
                    if (id >= 0 && !from.isEmpty()) {
                        // Stripping "/topics/" routes "/topics/Android-Blog" and "Android-Blog"
                        // the same way. Unknown topics open nothing.
                        switch (from.replace("/topics/", "")) {
                            case "Android-Program":
                                intent = new Intent(getApplicationContext(), ProgramDetailsActivity.class);
                                intent.putExtra("programDetailsId", id);
                                startActivity(intent);
                                break;
                            case "Android-Blog":
                                intent = new Intent(getApplicationContext(), BlogActivity.class);
                                intent.putExtra("blogId", id);
                                startActivity(intent);
                                break;
                            case "Android-RallaDex":
                                intent = new Intent(getApplicationContext(), NutritionDetailsActivity.class);
                                intent.putExtra("nutritionId", id);
                                startActivity(intent);
                                break;
                        }
                    }
                    break;
            }
        } else {
            fetchUser = MainApplication.getFetchUser();
            setupBottomNavigation();
        }
    }

    private void onDeviceTokenReceived(String deviceToken) {

        Logger.d("deviceToken: %s", "[hidden]");

        // Only a token that differs from the stored one is added, so an unchanged token keeps the
        // field null.
        if (MainApplication.getFetchUser() == null || !deviceToken.equals(MainApplication.getFetchUser().getFirebaseId())) {
            updateUserModel.setFirebaseId(deviceToken);
        }
        syncUserUpdate();
    }

    private void onDeviceTokenFailed(Exception e) {
        syncUserUpdate();
    }

    /**
     * Sends the user update when the firebase id or the time zone changed.
     */
    private void syncUserUpdate() {
        // A request is made only when at least one field changed. Otherwise the call does nothing.
        if (updateUserModel.getFirebaseId() != null || updateUserModel.getTimezone() != null) {
            presenter.updateUser(updateUserModel);
        }
    }

    private boolean onBottomNavItemSelected(MenuItem item) {

        // Every branch returns false, so the bar itself never marks an item as selected. The
        // checked state is set only by the page callback in setupBottomNavigation.
        switch (item.getItemId()) {
            case R.id.bottom_nav_menu_home_item:
                // The indexes 0 to 4 must match both the order in which setupViewPager adds
                // fragments and the order of the menu items.
                binding.viewPager.setCurrentItem(0);
                return false;
            case R.id.bottom_nav_menu_feed_item:
                binding.viewPager.setCurrentItem(1);
                return false;
            case R.id.bottom_nav_menu_program_item:
                binding.viewPager.setCurrentItem(2);
                return false;
            case R.id.bottom_nav_menu_progress_item:
                binding.viewPager.setCurrentItem(3);
                return false;
            case R.id.bottom_nav_menu_profile_item:
                binding.viewPager.setCurrentItem(4);
                return false;
            default:
                return false;
        }
    }

    /**
     * Sets up the bottom navigation bar  >> [<b>Home</b> | Feed | Programs | Progress | Profile]
     *
     */
    private void setupBottomNavigation() {

        // A null user shows the feed item. Only a loaded user can hide it.
        boolean feedEnabled = fetchUser == null || fetchUser.isShowFeedButton();

        Menu bottomNavigationMenu = binding.navigationView.getMenu();
        bottomNavigationMenu.getItem(0).setTitle(translateModel.getmMainActivityHome());
        bottomNavigationMenu.getItem(1).setVisible(feedEnabled);
        bottomNavigationMenu.getItem(1).setTitle(translateModel.getmMainActivityFeed());
        bottomNavigationMenu.getItem(2).setTitle(translateModel.getmMainActivityPrograms());
        bottomNavigationMenu.getItem(3).setTitle(translateModel.getmMainActivityProgress());
        bottomNavigationMenu.getItem(4).setTitle(translateModel.getmMainActivityProfile());

        binding.navigationView.setOnItemSelectedListener(this::onBottomNavItemSelected);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // Before any page has been selected, menu item 0 is treated as the previously
                // checked one.
                MenuItem previousMenuItem = selectedMenuItem != null
                        ? selectedMenuItem : binding.navigationView.getMenu().getItem(0);
                previousMenuItem.setChecked(false);
                // The page position is used directly as a menu index, so the pages and menu items
                // must stay in the same order and count.
                binding.navigationView.getMenu().getItem(position).setChecked(true);
                selectedMenuItem = binding.navigationView.getMenu().getItem(position);
            }
        });

        // The limit equals the menu size (5), so every page stays alive. Hiding the feed item does
        // not shrink the menu, because setVisible does not remove the item.
        binding.viewPager.setOffscreenPageLimit(bottomNavigationMenu.size());
        setupViewPager(binding.viewPager);
    }

    /**
     * Shows the welcome video if the user has not seen the welcome message yet
     */
    private void showWelcomeVideo() {
        // A null user or one who has already seen the message is marked as seen. A user who has
        // not seen it and has no video URL gets neither the dialog nor the flag.
        if (fetchUser == null || fetchUser.isHasSeenWelcomeMessage()) {
            setWelcomeMessageSeen(true);
        } else {
            if (fetchUser.getWelcomeVideoUrl() != null && !fetchUser.getWelcomeVideoUrl().isEmpty()) {
                new WelcomeDialog(MainActivity.this, fetchUser.getWelcomeVideoUrl())
                        .show(getSupportFragmentManager(), WelcomeDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Creates the view pager for the 5 tabs : Home, Feed, Program, Progress, Profile
     */
    private void setupViewPager(ViewPager2 viewPager) {

        // The fragment fields used by the refresh and open methods are only assigned here.
        // handleIntent reaches this from both of its branches, so they are set once onCreate
        // returns.
        MainPagerAdapter adapter = new MainPagerAdapter(this);
        homeFragment = new HomeFragment();
        secondFragment = new FeedFragment();
        programFragment = new ProgramTabsFragment();
        thirdFragment = new ProgressFragment();
        profileFragment = new ProfileFragment();

        adapter.addFragment(homeFragment);
        adapter.addFragment(secondFragment);
        adapter.addFragment(programFragment);
        adapter.addFragment(thirdFragment);
        adapter.addFragment(profileFragment);
        viewPager.setAdapter(adapter);
        // Swiping is disabled, so the page changes only through the navigation items or calls in
        // code.
        viewPager.setUserInputEnabled(false);
    }

    @Override
    public void onSkipWelcome() {
        setWelcomeMessageSeen(true);
    }

    /**
     * Stores the fetched user
     * @param response the fetched user
     */
    @Override
    public void onUserFetched(FetchUserModel response) {
        this.fetchUser = response;
        // The application-wide copy is what later calls to updateTimezone and
        // onDeviceTokenReceived compare against.
        MainApplication.setFetchUser(fetchUser);
    }

    /**
     * Opens the programs page and shows the nutrition tab
     */
    public void openProgramsPage() {
        // Index 2 is the program tab, the third fragment added in setupViewPager.
        binding.viewPager.setCurrentItem(2);
        programFragment.scrollToNutritionTab();
    }

    /**
     * Opens the programs page and shows the workout tab
     */
    public void openProgramsPageAndRefresh() {
        binding.viewPager.setCurrentItem(2);
        programFragment.scrollToWorkoutTab();
    }

    /**
     * - Refresh Home Fragment
     * - Refresh Profile Fragment
     * - Refresh Program Fragment
     */
    public void refreshAllTabs() {
        refreshHomeFragment();
        profileFragment.refresh();
        programFragment.refreshWorkouts();
    }

    public void refreshHomeFragment() {
        homeFragment.refresh();
    }

    public void refreshPrograms() {
        programFragment.refreshPrograms();
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    public void fetchUserData() {
        presenter.loadUser();
    }

    @Override
    public void showMessage(String message) {
        showErrorToast(message);
    }
}
