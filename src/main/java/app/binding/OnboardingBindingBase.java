/*
 * Base binding for the onboarding screen. It exposes five views supplied by a subclass: a video
 * player view, a ViewPager2 with its dots indicator, a progress button for creating an account and
 * a sign-in button.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

/**
 * Base of the onboarding screen: background video, pager with dots, create-account and sign-in
 * buttons.
 */
public abstract class OnboardingBindingBase extends ViewDataBinding {
    public final CustomProgressButton createButton;
    public final DotsIndicator pageIndicator;
    public final PlayerView videoView;
    public final Button signInButton;
    public final ViewPager2 viewPager;

    /**
     * Each argument is stored under a different field name; for example, createAccountCpb becomes
     * createButton and playerView becomes videoView. Subclass calls must pass the views in this
     * parameter order.
     */
    protected OnboardingBindingBase(Object bindingComponent, View root, int localFieldCount
            , CustomProgressButton createAccountCpb
            , DotsIndicator dotsIndicator
            , PlayerView playerView
            , Button signInBtn
            , ViewPager2 viewPager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.createButton = createAccountCpb;
        this.pageIndicator = dotsIndicator;
        this.videoView = playerView;
        this.signInButton = signInBtn;
        this.viewPager = viewPager;
    }
}
