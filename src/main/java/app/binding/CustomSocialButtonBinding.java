package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds custom_social_button (the social sign-in button): no code reads its views, so only the root
 * is bound.
 */
public class CustomSocialButtonBinding extends StaticLayoutBinding {

    public CustomSocialButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
