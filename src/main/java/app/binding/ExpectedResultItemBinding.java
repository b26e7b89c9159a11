/*
 * Abstract base binding for one expected-result row that keeps only its text view as a public
 * field. inflate loads expected_result_item and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public abstract class ExpectedResultItemBinding extends ViewDataBinding {
    public final TextView resultText;

    /**
     * The resultIcon argument is not kept, so only the text view is reachable through this type.
     */
    protected ExpectedResultItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView resultIcon
            , TextView resultText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.resultText = resultText;
    }

    /**
     * Inflates R.layout.expected_result_item, passing the component returned by
     * DataBindingUtil.getDefaultComponent().
     */
    public static ExpectedResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpectedResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ExpectedResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.expected_result_item, root, attachToRoot, bindingComponent);
    }

}
