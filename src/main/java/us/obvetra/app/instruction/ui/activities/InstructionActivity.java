/*
 * Builds an onboarding screen with three instruction pages in a swipeable pager, a page indicator,
 * and buttons that lead to sign-up or sign-in. setupTabs checks whether a raw resource named
 * instruction_video is packaged. If it is, a looping muted-controller video plays behind text-only
 * pages; if not, the video view is hidden and each page gets its own drawable. onCreate must set
 * the binding before setupTabs and setupButtons run, because both dereference it.
 */
package us.obvetra.app.instruction.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.VideoPlayerActivity;

import app.binding.OnboardingBindingBase;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

import onboarding.InstructionFragment;

import utils.ResourceUtils;

import app.tabs.TabPagerAdapter;

import us.obvetra.app.core.ui.adapters.models.TabPageModel;
import us.obvetra.app.instruction.api.models.InstructionModel;

import utils.KeyboardUtils;

public class InstructionActivity extends VideoPlayerActivity {
    /**
     * Assigned in onCreate; every setup method reads it, so none of them may run before
     * setContentView.
     */
    private OnboardingBindingBase binding;
    private List<TabPageModel> tabPages = new ArrayList<>();
    private List<InstructionModel> instructionModels = new ArrayList<>();

    private void setupTabs() {
        // Both lists are rebuilt here rather than appended to, so a second call would not double
        // the pages.
        tabPages = new ArrayList<>();
        instructionModels = new ArrayList<>();

        // getIdentifier returns 0 when no resource matches the name, which selects the image
        // branch below.
        int videoResId = getResources().getIdentifier("@raw/instruction_video", null, getPackageName());

        // Check if the resource exists before trying to play it
        if (videoResId == 0) {
            // Image branch: each model carries a drawable id resolved through ResourceUtils, and
            // the video view takes no space.
            binding.videoView.setVisibility(View.GONE);
            int goalsImage = ResourceUtils.resolveDrawable(this, com.leanondigital.bgainzlifestyle.R.drawable.onboarding_1);
            int dietImage = ResourceUtils.resolveDrawable(this, com.leanondigital.bgainzlifestyle.R.drawable.onboarding_2);
            int communityImage = ResourceUtils.resolveDrawable(this, com.leanondigital.bgainzlifestyle.R.drawable.onboarding_3);
            instructionModels.add(new InstructionModel(translateModel.getmActivityInstructionGoalsTitle(), translateModel.getmActivityInstructionGoalsDescription(), goalsImage));
            instructionModels.add(new InstructionModel(translateModel.getmActivityInstructionDietTitle(), translateModel.getmActivityInstructionDietDescription(), dietImage));
            instructionModels.add(new InstructionModel(translateModel.getmActivityInstructionCommunityTitle(), translateModel.getmActivityInstructionCommunityDescription(), communityImage));
        } else {
            binding.videoView.setVisibility(View.VISIBLE);
            playVideo(videoResId);
            // Video branch: the two-argument constructor leaves out an image, and the same three
            // titles and descriptions are used in the same order.
            instructionModels.add(new InstructionModel(translateModel.getmActivityInstructionGoalsTitle(), translateModel.getmActivityInstructionGoalsDescription()));
            instructionModels.add(new InstructionModel(translateModel.getmActivityInstructionDietTitle(), translateModel.getmActivityInstructionDietDescription()));
            instructionModels.add(new InstructionModel(translateModel.getmActivityInstructionCommunityTitle(), translateModel.getmActivityInstructionCommunityDescription()));
        }

        // Pages follow list order (goals, diet, community), and each fragment receives its model
        // as a Parcelable under the key "instructionModel".
        for (InstructionModel instructionModel : instructionModels) {
            InstructionFragment instructionFragment = new InstructionFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("instructionModel", instructionModel);
            instructionFragment.setArguments(bundle);
            tabPages.add(new TabPageModel(instructionFragment));
        }

        binding.viewPager.setAdapter(new TabPagerAdapter(this, tabPages));
        // The indicator is attached only after the adapter is set, so it can read the page count.
        binding.pageIndicator.setViewPager2(binding.viewPager);
        // The pager's first child is its inner scrolling view; turning off its overscroll removes
        // the edge effect when swiping past the first or last page.
        binding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
    }



    private void onCreateClicked(View view) {
        startSignUpActivity(false);
    }

    private void onSignInClicked(View view) {
        startSignInActivity(true);
    }

    private void setupButtons() {
        binding.createButton.setText(translateModel.getmActivityInstructionCreate());
        binding.createButton.buttonBinding.setActive(true);
        binding.createButton.setOnClickListener(this::onCreateClicked);
        binding.signInButton.setText(translateModel.getmActivityInstructionSignIn());
        binding.signInButton.setOnClickListener(this::onSignInClicked);
    }

    /**
     * initPlayer must come first because setPlayer and setRepeatMode use the player field it
     * fills; REPEAT_MODE_ALL loops the clip and resumePlayback starts it.
     */
    public void playVideo(int resId) {
        initPlayer();
        binding.videoView.setPlayer(player);
        playRawResource(resId);
        binding.videoView.setUseController(false);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        resumePlayback();
        binding.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.leanondigital.bgainzlifestyle.R.layout.activity_instruction);
        setupTabs();
        setupButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers the image branch, where playVideo, and so initPlayer, is never
        // called in this class.
        if (player != null) resumePlayback();
    }
}
