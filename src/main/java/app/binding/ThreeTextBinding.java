/*
 * Abstract binding for three TextViews, each reachable both under a positional name and under an
 * alias.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final android.widget.TextView firstView;
    public final android.widget.TextView secondView;
    public final android.widget.TextView thirdView;
    // The names the meal screen reads: label (title), unit (description) and value.
    public final android.widget.TextView labelText, unitText, valueText;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstView
        , android.widget.TextView secondView
        , android.widget.TextView thirdView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        // The aliases do not follow the positional order: labelText is secondView and unitText is
        // firstView, while valueText matches thirdView.
        this.labelText = secondView;
        this.unitText = firstView;
        this.valueText = thirdView;
    }

}
