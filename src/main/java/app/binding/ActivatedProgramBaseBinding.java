/*
 * Abstract base binding of the activated-program layout. It declares no variables, only nine view
 * references that a subclass supplies through the constructor and that callers fill directly.
 * Three of them are LinearLayouts, one is a CustomProgressButton and five are TextViews.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public abstract class ActivatedProgramBaseBinding extends ViewDataBinding {
    public final LinearLayout activatedProgramRoot;
    public final LinearLayout activatedProgramWrapper;
    public final CustomProgressButton continueButton;
    public final TextView emptyProgramDescription;
    public final TextView emptyProgramTitle;
    public final LinearLayout emptyProgramWrapper;
    public final TextView programName;
    public final TextView programTitle;
    public final TextView weekDay;

    protected ActivatedProgramBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout activatedProgramRoot
        , LinearLayout activatedProgramWrapper
        , CustomProgressButton continueButton
        , TextView emptyProgramDescription
        , TextView emptyProgramTitle
        , LinearLayout emptyProgramWrapper
        , TextView programName
        , TextView programTitle
        , TextView weekDay
    ) {
        // super must run first; the final fields are then assigned once, so each reference is
        // fixed for the binding's whole life.
        super(bindingComponent, root, localFieldCount);
        this.activatedProgramRoot = activatedProgramRoot;
        this.activatedProgramWrapper = activatedProgramWrapper;
        this.continueButton = continueButton;
        this.emptyProgramDescription = emptyProgramDescription;
        this.emptyProgramTitle = emptyProgramTitle;
        this.emptyProgramWrapper = emptyProgramWrapper;
        this.programName = programName;
        this.programTitle = programTitle;
        this.weekDay = weekDay;
    }
}
