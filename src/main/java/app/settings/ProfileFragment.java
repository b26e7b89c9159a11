/*
 * Builds the profile tab: header photo, name and counts, activated-programs pager, streaks,
 * achievements grid and optional tailor-made plan buttons. onCreateView injects the presenter and
 * shows the loader. The first onResume requests the profile, and later loads come from settings
 * results, photo uploads or refresh. Presenter answers reach the ProfileView methods, which post
 * to the UI thread, store the profile and rebind every section. Each tailor-made button stays
 * disabled, with its loader running, from submit until its own success or error callback. The chat
 * icon starts from the activity's state and then follows ChatMessageEvent posts.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import profiledata.ProfileCallback;
import profiledata.ProfileView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import app.ui.dialog.PhotoSourceDialogFragment;
import app.ui.dialog.TailorMadeDialog;
import app.dialog.InfoDialogFragment;
import app.achievement.AchievementDialog;
import app.base.BaseActivity;

import achievement.ui.AchievementAdapter;

import adapters.ActivatedProgramPagerAdapter;

import ui.base.BaseFragment;

import app.binding.ProfileBinding;

import contracts.ResultLauncherContract;

import events.ChatMessageEvent;

import java.io.File;
import java.util.List;

import modules.ActivityModule;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.di3.AppComponent;

import profilemodule.ProfileModule;

import transformations.ImageCacheOption;
import transformations.ImageTransformOption;

import us.obvetra.app.achievement.api.models.response.AchievementModel;
import us.obvetra.app.achievement.ui.activities.AchievementActivity;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.profile.api.models.postModels.TailorMadePostModel;
import us.obvetra.app.profile.api.models.response.ActivatedProgramModel;
import us.obvetra.app.profile.api.models.response.profile.ProfileModel;
import us.obvetra.app.profile.ui.activities.SettingsActivity;

import utils.ResourceUtils;

public class ProfileFragment extends BaseFragment implements AchievementAdapter.OnAchievementClickListener, PhotoSourceDialogFragment.PhotoSourceListener, ProfileView
{
    /**
     * Package-private so ProfileFragmentMembersInjector can assign it. onResume and reloadProfile
     * rely on the inject call in onCreateView having run.
     */
    ProfileCallback presenter;

    private ProfileBinding binding;

    /**
     * Kept so handlePhotoUploaded can dismiss it once the upload completes.
     */
    private PhotoSourceDialogFragment photoSourceDialog;
    private InfoDialogFragment infoDialog;

    private AchievementAdapter achievementAdapter;
    /**
     * Last profile received. bindProfile reads only this field, so applyProfile must set it first.
     */
    private ProfileModel profile;

    /**
     * Guards the one-time loadProfile in onResume; later loads go through reloadProfile.
     */
    private boolean profileRequested = false;

    /**
     * Registered as a field so it happens before the fragment is created. A RESULT_OK from
     * SettingsActivity reloads the profile, and any other result is ignored.
     */
    ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ResultLauncherContract(), this::onSettingsResult);

    private void onSettingsResult(ActivityResult result)
    {
        if (result.getResultCode() == Activity.RESULT_OK)
        {
            reloadProfile();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);

        AppComponent.builder()
                .activityModule(new ActivityModule(requireActivity()))
                .profileModule(new ProfileModule(this))
                .build()
                .inject(this);

        // The loader stays on until applyProfile runs; the actual request is made in the first
        // onResume.
        binding.setLoading(true);
        setupToolbar();
        return binding.getRoot();
    }

    private void onPhotoClicked(View v)
    {
        photoSourceDialog = new PhotoSourceDialogFragment(this);
        photoSourceDialog.show(requireActivity().getSupportFragmentManager(), PhotoSourceDialogFragment.class.getSimpleName());
    }

    private void onAllStarsClicked(View v)
    {
        infoDialog = new InfoDialogFragment(appStrings.getmProfileAllStars(), appStrings.getmProfileUnlockAllReward(), ResourceUtils.getDrawable(requireContext(), R.drawable.all_star_achievements));
        infoDialog.show(requireActivity().getSupportFragmentManager(), InfoDialogFragment.class.getSimpleName());
    }

    View.OnClickListener onPhotoClick = this::onPhotoClicked;
    View.OnClickListener onAllStarsClick = this::onAllStarsClicked;

    public void requestWorkoutPlan(TailorMadePostModel postModel)
    {
        // The button stays disabled, with its loader running, until onTailorProgramSuccess or
        // onProgramError re-enables it, so a second submit cannot start meanwhile.
        binding.tailorProgramButton.setEnabled(false);
        binding.tailorProgramButton.loader.setLoading(true);
        presenter.submitProgramPlan(postModel);
    }

    public void requestNutritionPlan(TailorMadePostModel postModel)
    {
        // Same disable-until-callback rule as requestWorkoutPlan, for the nutrition button.
        binding.tailorNutritionButton.setEnabled(false);
        binding.tailorNutritionButton.loader.setLoading(true);
        presenter.submitNutritionPlan(postModel);
    }

    @Override
    public void onFileSelected(File photo)
    {
        // The listener callback from the photo source dialog; the chosen file goes straight to the
        // presenter.
        presenter.uploadPhoto(photo);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Late answers must not reach this destroyed fragment; presenter is null if no view was made.
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The profile is requested only the first time
        if (!profileRequested)
        {
            profileRequested = true;
            presenter.loadProfile();
        }
    }

    private void setupAchievements(List<AchievementModel> achievementModelList)
    {
        achievementAdapter = new AchievementAdapter(this);
        // Three columns. A new adapter is built on every bind, so achievements are replaced rather
        // than appended.
        binding.achievementsRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.achievementsRecycler.setAdapter(achievementAdapter);
        achievementAdapter.setLoadMoreListener(null);
        achievementAdapter.setAchievements(achievementModelList);
    }

    public void setupToolbar()
    {
        CustomToolbar customToolbar = binding.toolbarContainer.getCustomToolbar();
        customToolbar.setTitle(appStrings.getProfileTitleText());
        customToolbar.setRightButton(R.drawable.ic_settings, this::onSettingsClicked);
        customToolbar.setLeftImageButtonOnClickListener(this::onChatClicked);
        // Sets the initial chat icon from the activity's flag. The host must be a BaseActivity, or
        // the cast fails.
        updateChatIcon(((BaseActivity) requireActivity()).isChatNewMessagesState());
    }

    @Override
    public void onAchievementClick(AchievementModel achievementModel)
    {
        new AchievementDialog(achievementModel).show(requireActivity().getSupportFragmentManager(), AchievementDialog.class.getSimpleName());
    }

    private void setupActivePrograms(List<ActivatedProgramModel> activatedProgramModels)
    {
        // A new adapter on each bind replaces the previous program pages.
        ActivatedProgramPagerAdapter activatedProgramPagerAdapter = new ActivatedProgramPagerAdapter(requireActivity());
        activatedProgramPagerAdapter.setPrograms(activatedProgramModels);
        binding.activatedProgramsPager.setAdapter(activatedProgramPagerAdapter);
        // ViewPager2's first child is its internal RecyclerView; turning its over-scroll off
        // removes the edge glow.
        binding.activatedProgramsPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        ViewPager2.PageTransformer transformer = (view, position) -> applyPageTransform(view, position);
        binding.activatedProgramsPager.setPageTransformer(transformer);
    }

    // Shifts the pages by 20 units per position, mirrored for left-to-right layouts
    private void applyPageTransform(View page, float position)
    {
        // For example, position 1 gives offset 20. A left-to-right horizontal pager turns that
        // into translationX -20, right-to-left into +20, and a vertical pager into translationY
        // 20.
        float offset = position * 20;

        if (binding.activatedProgramsPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL)
        {
            // A layout direction of 0 means left-to-right.
            boolean isLtr = ViewCompat.getLayoutDirection(binding.activatedProgramsPager) == 0;
            float direction = isLtr ? -1f : 1f;
            page.setTranslationX(direction * offset);
        }
        else
        {
            page.setTranslationY(offset);

        }
    }

    private void onSeeAllClicked(View view)
    {
        Intent intent = new Intent(requireContext(), AchievementActivity.class);
        startActivity(intent);
    }

    private void bindProfile()
    {
        // The background drawable is resolved through the current theme.
        binding.headerBackground.setBackgroundResource(ResourceUtils.getThemedResourceId(requireContext(), R.drawable.ic_profile_image_background));

        // With an image, Glide loads it and shows the placeholder until it arrives, and the button
        // offers to change it. Without one, the placeholder is set directly and the button offers
        // to add a photo.
        if (profile.isImage())
        {
            Glide.with(requireContext()).load(profile.getImageUrl()).transform(new ImageCacheOption(), new ImageTransformOption()).placeholder(R.drawable.ic_image_placeholder).into(binding.profileImage);
        }
        else
        {
            binding.profileImage.setImageDrawable(ResourceUtils.getDrawable(requireActivity(), R.drawable.ic_image_placeholder));
        }

        binding.profileImage.setOnClickListener(onPhotoClick);
        binding.photoButton.setOnClickListener(onPhotoClick);
        binding.photoButton.setText(profile.isImage() ? appStrings.getmProfilePhotoChange() : appStrings.getmProfilePhotoAdd());

        binding.fullNameText.setText(profile.getFullName());

        binding.dailyStreakLabel.setText(appStrings.getmProfileDailyStreak());
        binding.dailyStreakValue.setText(profile.getDailyStreakString());

        binding.workoutsLabel.setText(appStrings.getmProfileFinishedWorkouts());
        binding.workoutsValue.setText(profile.getTrainingsCompletedCountString());

        binding.programsLabel.setText(appStrings.getmProfileFinishedPrograms());
        binding.programsValue.setText(profile.getProgramsCompletedCountString());


        // Both lists must be non-null, since isEmpty is called on them. An empty list hides its
        // section, and a non-empty one rebuilds and shows it.
        if (!profile.getActivatedProgramList().isEmpty())
        {
            setupActivePrograms(profile.getActivatedProgramList());
            binding.activatedProgramsSection.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.activatedProgramsSection.setVisibility(View.GONE);
        }

        binding.streaksLabel.setText(appStrings.getmProfileStreaks());

        binding.activePlanLabel.setText(appStrings.getmProfileActivePlan());

        binding.currentDailyLabel.setText(appStrings.getmProfileCurrentDailyStreak());
        binding.currentDailyValue.setText(profile.getStreaks().getCurrentDailyStreakString());

        binding.longestDailyLabel.setText(appStrings.getmProfileLongestDailyStreak());
        binding.longestDailyValue.setText(profile.getStreaks().getLongestDailyStreakString());

        binding.currentWeeklyLabel.setText(appStrings.getmProfileCurrentWeeklyStreak());
        binding.currentWeeklyValue.setText(profile.getStreaks().getCurrentWeaklyStreakString());

        binding.longestWeeklyLabel.setText(appStrings.getmProfileLongestWeeklyStreak());
        binding.longestWeeklyValue.setText(profile.getStreaks().getLongestWeeklyStreakString());

        binding.achievementsLabel.setText(appStrings.getmProfileAchievements());
        binding.allStarsView.setOnClickListener(onAllStarsClick);

        if (!profile.getAchievementModels().isEmpty())
        {
            setupAchievements(profile.getAchievementModels());
            binding.seeAllButton.setText(appStrings.getmProfileSeeAll());
            binding.seeAllButton.setOnClickListener(this::onSeeAllClicked);
            binding.achievementsSection.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.achievementsSection.setVisibility(View.GONE);
        }

        // The section appears only when this string equals exactly "true"; any other value, such
        // as "True", hides it.
        if (appStrings.getProfileTailorMadeVisibility().equals("true"))
        {
            binding.tailorTitle.setText(appStrings.getTailorMadePlanTitle());
            binding.tailorProgramButton.setText(appStrings.getTailorMadeProgram());
            binding.tailorProgramButton.loader.setShown(true);
            binding.tailorProgramButton.setOnClickListener(this::onTailorProgramClicked);

            binding.tailorNutritionButton.setText(appStrings.getTailorMadeNutrition());
            binding.tailorNutritionButton.loader.setShown(true);
            binding.tailorNutritionButton.setOnClickListener(this::onTailorNutritionClicked);

            binding.tailorDescription.setText(appStrings.getTailorMadePlanDescription());
            binding.tailorSection.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.tailorSection.setVisibility(View.GONE);
        }
    }

    private void updateChatIcon(boolean isNewMessage)
    {
        // true picks the active notification icon and false the inactive one.
        binding.toolbarContainer.getCustomToolbar().setLeftImageButton(isNewMessage ? R.drawable.ic_message_notification_active : R.drawable.ic_message_notification_inactive);
    }

    private void onTailorProgramClicked(View v)
    {
        // "workout" and "nutrition" are the only types passed to TailorMadeDialog from this
        // fragment.
        String type = "workout";
        openTailorMade(type);
    }

    private void onTailorNutritionClicked(View v)
    {
        String type = "nutrition";
        openTailorMade(type);
    }

    private void onSettingsClicked(View v)
    {
        settingsLauncher.launch(new Intent(requireContext(), SettingsActivity.class));
    }

    private void onChatClicked(View v)
    {
        ((BaseActivity) requireActivity()).startChatActivity(false);
    }

    private void openTailorMade(String tailorType)
    {
        new TailorMadeDialog(this, tailorType).show(requireActivity().getSupportFragmentManager(), TailorMadeDialog.class.getSimpleName());
    }

    /**
     * Reloads the profile (MainActivity.refreshAllTabs); does nothing before the view exists.
     */
    public void refresh()
    {
        // binding and presenter are both set in onCreateView, so this check skips calls that come
        // before the view exists.
        if (binding != null && presenter != null)
        {
            reloadProfile();
        }
    }

    public void reloadProfile()
    {
        // Needs binding and presenter; refresh checks both, and the other callers run only after
        // the view exists.
        binding.setLoading(true);
        // Unlike onResume, this always requests, whatever profileRequested holds.
        presenter.loadProfile();
    }

    @Override
    public void showProfile(ProfileModel profileModel)
    {
        // requireActivity throws IllegalStateException if the fragment is detached when the answer
        // arrives.
        requireActivity().runOnUiThread(() -> applyProfile(profileModel));
    }

    @Override
    public void onPhotoUploaded()
    {

        // When isAdded() is false, the upload result is dropped: no reload happens and the dialog stays
        // as it is.
        if (isAdded())
        {
            requireActivity().runOnUiThread(this::handlePhotoUploaded);
        }
    }

    @Override
    public void showError(String error)
    {
        showToast(error);
    }

    @Override
    public void onTailorProgramSuccess()
    {
        // Each tailor callback matches one button: program callbacks reset the program button and
        // nutrition callbacks reset the nutrition button.
        requireActivity().runOnUiThread(this::showTailorProgramSuccess);
    }

    @Override
    public void onTailorNutritionSuccess()
    {
        requireActivity().runOnUiThread(this::showTailorNutritionSuccess);
    }

    @Override
    public void onProgramError(String error)
    {
        requireActivity().runOnUiThread(() -> showProgramError(error));
    }

    @Override
    public void onNutritionError(String error)
    {
        requireActivity().runOnUiThread(() -> showNutritionError(error));
    }

    private void handlePhotoUploaded()
    {
        // The profile reloads so the new photo appears. The source dialog is then touched only if
        // it exists and isVisible() returns true.
        reloadProfile();

        if (photoSourceDialog != null && photoSourceDialog.isVisible())
        {
            photoSourceDialog.dismiss();
        }
    }

    private void showTailorProgramSuccess()
    {
        // Turning the loader off and re-enabling the button undoes requestWorkoutPlan before the
        // toast shows.
        binding.tailorProgramButton.loader.setLoading(false);
        binding.tailorProgramButton.setEnabled(true);

        showToast(appStrings.getmProfileSuccessTailor());
    }

    private void showTailorNutritionSuccess()
    {
        binding.tailorNutritionButton.loader.setLoading(false);
        binding.tailorNutritionButton.setEnabled(true);

        showToast(appStrings.getmProfileSuccessTailorNutrition());
    }

    private void showProgramError(String error)
    {
        // The error path restores the button the same way as success, so the user can submit
        // again.
        binding.tailorProgramButton.loader.setLoading(false);
        binding.tailorProgramButton.setEnabled(true);
        showToast(error);
    }

    private void showNutritionError(String error)
    {
        binding.tailorNutritionButton.loader.setLoading(false);
        binding.tailorNutritionButton.setEnabled(true);
        showToast(error);
    }

    private void applyProfile(ProfileModel profileModel)
    {
        profile = profileModel;

        bindProfile();
        // The loader clears only after every section has been bound.
        binding.setLoading(false);
    }

    /**
     * Sticky main-thread subscription. Once this fragment is registered with EventBus, the last
     * posted ChatMessageEvent arrives right away, so the icon catches up with messages posted
     * earlier. Because delivery is on the main thread, runOnUiThread runs the handler immediately.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChatEvent(ChatMessageEvent chatMessageEvent)
    {
        requireActivity().runOnUiThread(() -> handleChatEvent(chatMessageEvent));
    }

    private void handleChatEvent(ChatMessageEvent chatMessageEvent)
    {
        updateChatIcon(chatMessageEvent.isNewMessage());
    }
}
