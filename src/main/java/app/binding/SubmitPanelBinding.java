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
   * The same three views under the names the program screens use.
   */
  public final TextView descriptionView, titleView;

  public final CustomProgressButton upgradeButton;

  /**
   * The same three views under the names the premium overlays of the workout preview and the
   * exercise details dialog use.
   */
  public final TextView premiumTitle, premiumTitleView, premiumDescription, premiumDescriptionView;

  public final CustomProgressButton premiumButton;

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
    this.descriptionView = primaryText;
    this.titleView = subtitleText;
    this.upgradeButton = submitButton;
    this.premiumTitle = subtitleText;
    this.premiumTitleView = subtitleText;
    this.premiumDescription = primaryText;
    this.premiumDescriptionView = primaryText;
    this.premiumButton = submitButton;
  }
}
