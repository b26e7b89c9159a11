/*
 * Exposes the views of a detail layout as public final fields set once in the constructor. They
 * cover a title, an actions container, a continue button, content, name and description text, an
 * empty state with its own title and description, week/day text and subtitle text.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public abstract class ProgramDetailBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout actionsLayout;
    public final us.obvetra.app.core.ui.customs.CustomProgressButton continueButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final TextView nameText;
    public final TextView descriptionText;
    public final android.widget.LinearLayout emptyLayout;
    public final TextView emptyTitleText;
    public final TextView emptyDescriptionText;
    public final TextView weekDayText;
    public final TextView subtitleText;

    protected ProgramDetailBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , LinearLayout actionsLayout
        , LinearLayout activatedLayout
        , FrameLayout contentWrapperLayout
        , CustomProgressButton continueButton
        , ConstraintLayout contentLayout
        , TextView nameText
        , TextView descriptionText
        , LinearLayout emptyLayout
        , TextView emptyTitleText
        , TextView emptyDescriptionText
        , TextView weekDayText
        , View divider
        , TextView subtitleText
    ) {
        // The fourteen view arguments arrive in the order shown; eleven fields take them, so
        // adding or reordering parameters must keep these assignments in step.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        // actionsLayout receives the argument named activatedLayout, not the one named
        // actionsLayout.
        this.actionsLayout = activatedLayout;
        this.continueButton = continueButton;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.emptyLayout = emptyLayout;
        this.emptyTitleText = emptyTitleText;
        this.emptyDescriptionText = emptyDescriptionText;
        this.weekDayText = weekDayText;
        this.subtitleText = subtitleText;
    }

}
