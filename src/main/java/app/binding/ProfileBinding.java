/*
 * Base binding for a profile screen. It holds a toolbar container, a header with photo and full
 * name, streak label/value pairs, workout and program counts, an achievements list with a see-all
 * action, a pager of activated programs and a tailor section with two progress buttons. A subclass
 * passes all 33 views to the constructor and implements setLoading, the only variable this base
 * declares.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class ProfileBinding extends ViewDataBinding {
    public final TextView achievementsLabel;
    public final RecyclerView achievementsRecycler;
    public final LinearLayout achievementsSection;
    public final LinearLayout activatedProgramsSection;
    public final ViewPager2 activatedProgramsPager;
    public final TextView activePlanLabel;
    public final ImageView allStarsView;
    /**
     * Streak figures come as label/value TextView pairs (current daily, current weekly, daily
     * streak, longest daily and longest weekly), each label followed by its value.
     */
    public final TextView currentDailyLabel;
    public final TextView currentDailyValue;
    public final TextView currentWeeklyLabel;
    public final TextView currentWeeklyValue;
    /**
     * In the parameter list, toolbarContainer sits between the streak pairs, so subclasses must
     * pass the toolbar as the twelfth argument.
     */
    public final CustomToolbarContainer toolbarContainer;
    public final TextView dailyStreakLabel;
    public final TextView dailyStreakValue;
    public final TextView fullNameText;
    public final FrameLayout headerBackground;
    public final TextView longestDailyLabel;
    public final TextView longestDailyValue;
    public final TextView longestWeeklyLabel;
    public final TextView longestWeeklyValue;
    public final TextView photoButton;
    public final ImageView profileImage;
    public final TextView programsLabel;
    public final TextView programsValue;
    public final TextView seeAllButton;
    public final TextView streaksLabel;
    public final TextView tailorDescription;
    /**
     * The two tailor actions are the only CustomProgressButton views here; the other fields are
     * plain TextViews, images, containers, a RecyclerView and a ViewPager2.
     */
    public final CustomProgressButton tailorNutritionButton;
    public final CustomProgressButton tailorProgramButton;
    public final LinearLayout tailorSection;
    public final TextView tailorTitle;
    public final TextView workoutsLabel;
    public final TextView workoutsValue;

    /**
     * Backing value for setLoading. It is protected so the subclass implementation can write it;
     * this base never reads it.
     */
    protected boolean mLoading;

    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount
        , TextView achievementsLabel
        , RecyclerView achievementsRecycler
        , LinearLayout achievementsSection
        , LinearLayout activatedProgramsSection
        , ViewPager2 activatedProgramsPager
        , TextView activePlanLabel
        , ImageView allStarsView
        , TextView currentDailyLabel
        , TextView currentDailyValue
        , TextView currentWeeklyLabel
        , TextView currentWeeklyValue
        , CustomToolbarContainer toolbarContainer
        , TextView dailyStreakLabel
        , TextView dailyStreakValue
        , TextView fullNameText
        , FrameLayout headerBackground
        , TextView longestDailyLabel
        , TextView longestDailyValue
        , TextView longestWeeklyLabel
        , TextView longestWeeklyValue
        , TextView photoButton
        , ImageView profileImage
        , TextView programsLabel
        , TextView programsValue
        , TextView seeAllButton
        , TextView streaksLabel
        , TextView tailorDescription
        , CustomProgressButton tailorNutritionButton
        , CustomProgressButton tailorProgramButton
        , LinearLayout tailorSection
        , TextView tailorTitle
        , TextView workoutsLabel
        , TextView workoutsValue
    ) {
        // Each parameter is stored in the field of the same name. Because the list is long and
        // positional, a subclass call that swaps two views of the same type, such as two
        // TextViews, still compiles, so argument order must match exactly.
        super(bindingComponent, root, localFieldCount);
        this.achievementsLabel = achievementsLabel;
        this.achievementsRecycler = achievementsRecycler;
        this.achievementsSection = achievementsSection;
        this.activatedProgramsSection = activatedProgramsSection;
        this.activatedProgramsPager = activatedProgramsPager;
        this.activePlanLabel = activePlanLabel;
        this.allStarsView = allStarsView;
        this.currentDailyLabel = currentDailyLabel;
        this.currentDailyValue = currentDailyValue;
        this.currentWeeklyLabel = currentWeeklyLabel;
        this.currentWeeklyValue = currentWeeklyValue;
        this.toolbarContainer = toolbarContainer;
        this.dailyStreakLabel = dailyStreakLabel;
        this.dailyStreakValue = dailyStreakValue;
        this.fullNameText = fullNameText;
        this.headerBackground = headerBackground;
        this.longestDailyLabel = longestDailyLabel;
        this.longestDailyValue = longestDailyValue;
        this.longestWeeklyLabel = longestWeeklyLabel;
        this.longestWeeklyValue = longestWeeklyValue;
        this.photoButton = photoButton;
        this.profileImage = profileImage;
        this.programsLabel = programsLabel;
        this.programsValue = programsValue;
        this.seeAllButton = seeAllButton;
        this.streaksLabel = streaksLabel;
        this.tailorDescription = tailorDescription;
        this.tailorNutritionButton = tailorNutritionButton;
        this.tailorProgramButton = tailorProgramButton;
        this.tailorSection = tailorSection;
        this.tailorTitle = tailorTitle;
        this.workoutsLabel = workoutsLabel;
        this.workoutsValue = workoutsValue;
    }

    /**
     * Only declared here; the subclass decides what loading changes on screen.
     */
    public abstract void setLoading(boolean loading);
}
