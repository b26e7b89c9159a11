/*
 * Holds typed references to the views of a screen with many sliders: ViewPager2 pages, indicator
 * rows, text views, two RecyclerViews, arrow and logo images, and a toolbar container. Nothing is
 * computed here. The constructor copies each parameter into the final field of the same name, and
 * a subclass implements setVisibilityFlag, whose value is kept in mVisibilityFlag. That flag is a
 * boxed Boolean, so it can be null as well as true or false, and unboxing a null value throws
 * NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class ViewPagerScreenBinding extends ViewDataBinding {
    /**
     * Subclasses pass views strictly by position. Many neighbouring parameters share a type, such
     * as the ViewPager2, LinearLayout and TextView runs, so two swapped arguments compile and each
     * field ends up holding the other's view.
     */
    protected ViewPagerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 firstSlider
        , ImageView imgArrowDown
        , ImageView imgArrowUp
        , ImageView logoToBg
        , ViewPager2 secondSlider
        , FrameLayout secondSliderWrapper
        , FrameLayout sliderWrapper
        , CustomToolbarContainer toolbarContainer
        , LinearLayout firstSliderIndicators
        , TextView tvFirstSliderTitle
        , ViewPager2 thirdSlider
        , LinearLayout secondSliderIndicators
        , TextView tvSecSlideTitle
        , TextView tvSecondSliderText
        , ViewPager2 fourthSlider
        , LinearLayout thirdSliderIndicators
        , TextView tvThirdSliderTitle
        , TextView tvThirdSliderText
        , ViewPager2 fifthSlider
        , LinearLayout fourthSliderIndicators
        , RecyclerView benefitsRecyclerView
        , TextView tvFourthSliderQuestion
        , LinearLayout fifthSliderIndicators
        , TextView tvFiveSliderQuestion
        , TextView tvFiveSliderasnwer
        , ViewPager2 sixthSlider
        , LinearLayout sixthSliderIndicators
        , TextView tvSixthSliderQuestion
        , TextView tvSixthAnswer
        , ViewPager2 seventhSlider
        , LinearLayout seventSliderIndicators
        , TextView tvseventhTitle
        , RecyclerView benefitsRecyclerSettings
        , LinearLayout eightSliderIndicators
        , TextView tvEighthTitle
        , TextView tvEighthAnswer
        , ViewPager2 ninthSlider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments mirror the parameter list one to one, with no alias fields, so each view
        // here has a single name. The order of these statements has no effect.
        this.firstSlider = firstSlider;
        this.imgArrowDown = imgArrowDown;
        this.imgArrowUp = imgArrowUp;
        this.logoToBg = logoToBg;
        this.secondSlider = secondSlider;
        this.secondSliderWrapper = secondSliderWrapper;
        this.sliderWrapper = sliderWrapper;
        this.toolbarContainer = toolbarContainer;
        this.firstSliderIndicators = firstSliderIndicators;
        this.tvFirstSliderTitle = tvFirstSliderTitle;
        this.thirdSlider = thirdSlider;
        this.secondSliderIndicators = secondSliderIndicators;
        this.tvSecSlideTitle = tvSecSlideTitle;
        this.tvSecondSliderText = tvSecondSliderText;
        this.fourthSlider = fourthSlider;
        this.thirdSliderIndicators = thirdSliderIndicators;
        this.tvThirdSliderTitle = tvThirdSliderTitle;
        this.tvThirdSliderText = tvThirdSliderText;
        this.fifthSlider = fifthSlider;
        this.fourthSliderIndicators = fourthSliderIndicators;
        this.benefitsRecyclerView = benefitsRecyclerView;
        this.tvFourthSliderQuestion = tvFourthSliderQuestion;
        this.fifthSliderIndicators = fifthSliderIndicators;
        this.tvFiveSliderQuestion = tvFiveSliderQuestion;
        this.tvFiveSliderasnwer = tvFiveSliderasnwer;
        this.sixthSlider = sixthSlider;
        this.sixthSliderIndicators = sixthSliderIndicators;
        this.tvSixthSliderQuestion = tvSixthSliderQuestion;
        this.tvSixthAnswer = tvSixthAnswer;
        this.seventhSlider = seventhSlider;
        this.seventSliderIndicators = seventSliderIndicators;
        this.tvseventhTitle = tvseventhTitle;
        this.benefitsRecyclerSettings = benefitsRecyclerSettings;
        this.eightSliderIndicators = eightSliderIndicators;
        this.tvEighthTitle = tvEighthTitle;
        this.tvEighthAnswer = tvEighthAnswer;
        this.ninthSlider = ninthSlider;
    }
    // fields
    @NonNull
    public final ViewPager2 firstSlider;
    @NonNull
    public final ImageView imgArrowDown;
    @NonNull
    public final ImageView imgArrowUp;
    @NonNull
    public final ImageView logoToBg;
    @NonNull
    public final ViewPager2 secondSlider;
    @NonNull
    public final FrameLayout secondSliderWrapper;
    @NonNull
    public final FrameLayout sliderWrapper;
    @NonNull
    public final CustomToolbarContainer toolbarContainer;
    @NonNull
    public final LinearLayout firstSliderIndicators;
    @NonNull
    public final TextView tvFirstSliderTitle;
    @NonNull
    public final ViewPager2 thirdSlider;
    @NonNull
    public final LinearLayout secondSliderIndicators;
    @NonNull
    public final TextView tvSecSlideTitle;
    @NonNull
    public final TextView tvSecondSliderText;
    @NonNull
    public final ViewPager2 fourthSlider;
    @NonNull
    public final LinearLayout thirdSliderIndicators;
    @NonNull
    public final TextView tvThirdSliderTitle;
    @NonNull
    public final TextView tvThirdSliderText;
    @NonNull
    public final ViewPager2 fifthSlider;
    @NonNull
    public final LinearLayout fourthSliderIndicators;
    /**
     * benefitsRecyclerView and benefitsRecyclerSettings are separate RecyclerView objects, so
     * configuring one leaves the other unchanged.
     */
    @NonNull
    public final RecyclerView benefitsRecyclerView;
    @NonNull
    public final TextView tvFourthSliderQuestion;
    @NonNull
    public final LinearLayout fifthSliderIndicators;
    @NonNull
    public final TextView tvFiveSliderQuestion;
    @NonNull
    public final TextView tvFiveSliderasnwer;
    @NonNull
    public final ViewPager2 sixthSlider;
    @NonNull
    public final LinearLayout sixthSliderIndicators;
    @NonNull
    public final TextView tvSixthSliderQuestion;
    @NonNull
    public final TextView tvSixthAnswer;
    @NonNull
    public final ViewPager2 seventhSlider;
    @NonNull
    public final LinearLayout seventSliderIndicators;
    @NonNull
    public final TextView tvseventhTitle;
    @NonNull
    public final RecyclerView benefitsRecyclerSettings;
    @NonNull
    public final LinearLayout eightSliderIndicators;
    @NonNull
    public final TextView tvEighthTitle;
    @NonNull
    public final TextView tvEighthAnswer;
    /**
     * ninthSlider is the last constructor argument. mVisibilityFlag below holds Java's default of
     * null until a subclass stores a value through setVisibilityFlag.
     */
    @NonNull
    public final ViewPager2 ninthSlider;
    // Bound data
    protected Boolean mVisibilityFlag;
    // variable setters
    public abstract void setVisibilityFlag(@Nullable Boolean visibilityFlag);
}
