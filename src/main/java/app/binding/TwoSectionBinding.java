/*
 * Abstract binding holding two nested bindings, a ButtonBinding header and a TextBinding2 footer,
 * both taken from the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoSectionBinding extends ViewDataBinding {
    public final ButtonBinding headerSection;
    public final TextBinding2 footerSection;

    protected TwoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBinding headerSection
        , TextBinding2 footerSection
        , android.widget.TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSection = headerSection;
        this.footerSection = footerSection;
    }

}
