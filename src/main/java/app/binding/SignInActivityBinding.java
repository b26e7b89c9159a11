/*
 * Holds typed view references for a sign-in screen, and declares an abstract setter for a
 * SignInActivity variable kept in mActivity. The constructor stores most views under two names, so
 * pairs such as email and emailInput, or login and submitButton, refer to the same objects.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;
import us.obvetra.app.signIn.ui.activities.SignInActivity;

public abstract class SignInActivityBinding extends ViewDataBinding {
    /**
     * Views are taken by position. title, error and forgotPassword are all TextViews, and google,
     * login and actionButton are all CustomProgressButtons, so a misordered call compiles and
     * quietly swaps which view a field names.
     */
    protected SignInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , CustomToolbarContainer toolbarContainer
        , TextInputEditText email
        , TextInputLayout emailLayout
        , TextView error
        , CustomProgressButton google
        , TextView forgotPassword
        , CustomProgressButton login
        , EmptyStateBinding onboardingToolbar
        , TextInputEditText password
        , TextInputLayout passwordLayout
        , CustomProgressButton actionButton
        , View verticalSpace
        , View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.email = email;
        this.emailLayout = emailLayout;
        this.error = error;
        this.forgotPassword = forgotPassword;
        this.login = login;
        this.onboardingToolbar = onboardingToolbar;
        this.password = password;
        this.passwordLayout = passwordLayout;
        this.actionButton = actionButton;
        this.toolbarContainer = toolbarContainer;
        // The alias assignments reuse the objects stored just above. The layout names keep
        // @NonNull, while the aliases have no annotation.
        this.titleView = title;
        this.emailInput = email;
        this.errorView = error;
        this.forgotPasswordView = forgotPassword;
        this.loginButton = google;
        this.submitButton = login;
        this.headerInclude = onboardingToolbar;
        this.passwordInput = password;
    }
    // fields
    @NonNull
    public final TextView title;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextView error;
    @NonNull
    public final TextView forgotPassword;
    @NonNull
    public final CustomProgressButton login;
    @NonNull
    public final EmptyStateBinding onboardingToolbar;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final CustomProgressButton actionButton;
    @NonNull
    public final CustomToolbarContainer toolbarContainer;
    // The names SignInActivity reads. loginButton is the Google button, submitButton the
    // credential login; headerInclude is the progress view.
    public final TextView titleView, errorView, forgotPasswordView;
    /**
     * These are the same TextInputEditText objects as email and password. Their enclosing
     * TextInputLayouts are reachable as emailLayout and passwordLayout.
     */
    public final TextInputEditText emailInput, passwordInput;
    public final CustomProgressButton loginButton, submitButton;
    public final EmptyStateBinding headerInclude;
    // Bound data
    protected SignInActivity mActivity;
    // variable setters
    public abstract void setActivity(@Nullable us.obvetra.app.signIn.ui.activities.SignInActivity activity);
}
