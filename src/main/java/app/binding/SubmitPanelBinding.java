package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public abstract class SubmitPanelBinding extends ViewDataBinding {

  public final TextView primaryText;

  public final CustomProgressButton submitButton;

  public final TextView subtitleText;

  public final TextView descriptionText, titleText;

  /**
   * Subclasses must resolve all three views before calling this, because the fields are final and
   * are exposed directly to callers.
   */
  protected SubmitPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, CustomProgressButton submitButton, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.descriptionText = primaryText;
    this.titleText = subtitleText;
  }
}
