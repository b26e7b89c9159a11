/*
 * Binds the sign-in screen and hooks both text fields to the sign-in activity, so each edit
 * refreshes the login button state. setActivity stores the activity and marks bit 0x1.
 * executeBindings then wraps the activity in a reused AfterTextChangedImpl and installs it as the
 * after-text callback on the email and password fields. One included layout is registered as a
 * child binding and is invalidated, checked and executed along with this one.
 */
package app.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class ActivitySignInBinding extends SignInActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The root (slot 0) hosts one included layout whose binding lands in slot 1; slots 2 to 14
    // below are views found by id.
    sIncludes.setIncludes(0,
            new String[] {"custom_loader"},
            new int[] {1},
            new int[] {R.layout.custom_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.create_account_tv, 2);
    sViewsWithIds.put(R.id.custom_toolbar_container, 3);
    sViewsWithIds.put(R.id.email_et, 4);
    sViewsWithIds.put(R.id.email_til, 5);
    sViewsWithIds.put(R.id.error_tv, 6);
    sViewsWithIds.put(R.id.google_cpb, 7);
    sViewsWithIds.put(R.id.forgot_password_tv, 8);
    sViewsWithIds.put(R.id.login_cpb, 9);
    sViewsWithIds.put(R.id.password_et, 10);
    sViewsWithIds.put(R.id.password_til, 11);
    sViewsWithIds.put(R.id.sign_up_cpb, 12);
    sViewsWithIds.put(R.id.vertical_space, 13);
    sViewsWithIds.put(R.id.view_line, 14);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;

  public ActivitySignInBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivitySignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[2]
      , (CustomToolbarContainer) bindings[3]
      , (TextInputEditText) bindings[4]
      , (TextInputLayout) bindings[5]
      , (TextView) bindings[6]
      , (CustomProgressButton) bindings[7]
      , (TextView) bindings[8]
      , (CustomProgressButton) bindings[9]
      , (EmptyStateBinding) bindings[1]
      , (TextInputEditText) bindings[10]
      , (TextInputLayout) bindings[11]
      , (CustomProgressButton) bindings[12]
      , (View) bindings[13]
      , (View) bindings[14]
    );
    // Registers the included binding as a child so its rebinds run through this binding.
    setContainedBinding(this.onboardingToolbar);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 makes the next pass reinstall the text watchers even if setActivity was never
        // called; with no activity they get a null callback.
        mDirtyFlags = 0x2L;
    }
    onboardingToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the include counts as pending for the whole screen.
    if (onboardingToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setActivity(us.obvetra.app.signIn.ui.activities.SignInActivity value) {
    // The activity is stored before the bit is set, so the queued pass wraps the new one.
    this.mActivity = value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    us.obvetra.app.signIn.ui.activities.SignInActivity activity = mActivity;
    AfterTextChangedImpl activityUpdateLoginButtonState = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // android:afterTextChanged="@{() -> activity.updateLoginButtonState()}" on both fields.
      if (activity != null) {
        // The listener object is created once and reused on later passes, with only its activity
        // reference swapped; setValue returns the listener because the activity is non-null here.
        activityUpdateLoginButtonState = (mActivityUpdateLoginButtonState == null
            ? (mActivityUpdateLoginButtonState = new AfterTextChangedImpl())
            : mActivityUpdateLoginButtonState).setValue(activity);
      }
      // Only the after-text hook is given; the before-text, on-text and two-way change hooks stay
      // null.
      TextViewBindingAdapter.setTextWatcher(this.email, null, null, activityUpdateLoginButtonState, null);
      TextViewBindingAdapter.setTextWatcher(this.password, null, null, activityUpdateLoginButtonState, null);
    }
    // The included layout binds after the watchers are in place.
    executeBindingsOn(onboardingToolbar);
  }

  /**
   * Cached listener shared by both fields; it stays null until the first pass that runs with a
   * non-null activity.
   */
  private AfterTextChangedImpl mActivityUpdateLoginButtonState;

  public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
    private us.obvetra.app.signIn.ui.activities.SignInActivity value;

    /**
     * Returns null for a null activity so no callback is installed, and returns itself otherwise
     * so creation and update chain in one expression.
     */
    public AfterTextChangedImpl setValue(us.obvetra.app.signIn.ui.activities.SignInActivity value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
      // Forwards each completed edit of either field to the activity held in value.
      this.value.updateLoginButtonState();
    }
  }
}
