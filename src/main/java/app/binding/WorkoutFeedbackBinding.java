/*
 * Abstract binding base for a workout feedback form. It holds six option groups, named yes, no,
 * easy, ok, perfect and hard, each made of an icon, a label and a layout. It also holds title
 * texts, a stars row, a comment input with its counter, and skip and submit buttons. A subclass
 * finds all 29 views and passes them to the constructor, and it applies the loading flag through
 * setLoading.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public abstract class WorkoutFeedbackBinding extends ViewDataBinding {
    public final TextView commentCounterText;
    public final EditText commentInput;
    public final LinearLayout commentLayout;
    public final TextView difficultyTitleText;
    public final ImageView easyIcon;
    public final LinearLayout easyLayout;
    public final TextView easyText;
    public final ImageView hardIcon;
    public final LinearLayout hardLayout;
    public final TextView hardText;
    public final LinearLayout likeLayout;
    public final TextView likeTitleText;
    public final ImageView noIcon;
    public final LinearLayout noLayout;
    public final TextView noText;
    public final ImageView okIcon;
    public final LinearLayout okLayout;
    public final TextView okText;
    public final ImageView perfectIcon;
    public final LinearLayout perfectLayout;
    public final TextView perfectText;
    public final LinearLayout rateLayout;
    public final TextView rateTitleText;
    public final TextView skipButton;
    public final LinearLayout starsLayout;
    public final CustomProgressButton submitButton;
    public final ImageView yesIcon;
    public final LinearLayout yesLayout;
    public final TextView yesText;
    /**
     * Protected, so the subclass's setLoading can store the flag for its binding pass to read.
     */
    protected boolean mLoading;

    /**
     * The parameters follow the alphabetical order of the field names. Many share a type, such as
     * TextView, ImageView or LinearLayout, so passing two of them swapped would still compile and
     * bind the wrong views.
     */
    protected WorkoutFeedbackBinding(Object bindingComponent, View root, int localFieldCount
        , TextView commentCounterText
        , EditText commentInput
        , LinearLayout commentLayout
        , TextView difficultyTitleText
        , ImageView easyIcon
        , LinearLayout easyLayout
        , TextView easyText
        , ImageView hardIcon
        , LinearLayout hardLayout
        , TextView hardText
        , LinearLayout likeLayout
        , TextView likeTitleText
        , ImageView noIcon
        , LinearLayout noLayout
        , TextView noText
        , ImageView okIcon
        , LinearLayout okLayout
        , TextView okText
        , ImageView perfectIcon
        , LinearLayout perfectLayout
        , TextView perfectText
        , LinearLayout rateLayout
        , TextView rateTitleText
        , TextView skipButton
        , LinearLayout starsLayout
        , CustomProgressButton submitButton
        , ImageView yesIcon
        , LinearLayout yesLayout
        , TextView yesText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commentCounterText = commentCounterText;
        this.commentInput = commentInput;
        this.commentLayout = commentLayout;
        this.difficultyTitleText = difficultyTitleText;
        this.easyIcon = easyIcon;
        this.easyLayout = easyLayout;
        this.easyText = easyText;
        this.hardIcon = hardIcon;
        this.hardLayout = hardLayout;
        this.hardText = hardText;
        this.likeLayout = likeLayout;
        this.likeTitleText = likeTitleText;
        this.noIcon = noIcon;
        this.noLayout = noLayout;
        this.noText = noText;
        this.okIcon = okIcon;
        this.okLayout = okLayout;
        this.okText = okText;
        this.perfectIcon = perfectIcon;
        this.perfectLayout = perfectLayout;
        this.perfectText = perfectText;
        this.rateLayout = rateLayout;
        this.rateTitleText = rateTitleText;
        this.skipButton = skipButton;
        this.starsLayout = starsLayout;
        this.submitButton = submitButton;
        this.yesIcon = yesIcon;
        this.yesLayout = yesLayout;
        this.yesText = yesText;
    }

    /**
     * Each subclass decides how the loading flag shows in the views.
     */
    public abstract void setLoading(boolean loading);
}
