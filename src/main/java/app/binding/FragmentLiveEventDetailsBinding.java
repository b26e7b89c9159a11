/*
 * Drives a live-event detail screen from two values inherited from LiveEventBinding, mActive and
 * mLiveEvent. Each value has its own dirty bit, and a third bit requests a full refresh. Setters
 * store the value, set their bit under the lock and request a rebind. executeBindings takes and
 * clears the bits together, then updates only the views those bits touch. The included overlay
 * binding is a child: invalidation, pending checks and the bind pass are all passed on to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomBadge;
import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;
import us.obvetra.app.event.api.models.response.LiveEventModel;

/**
 * Binds fragment_live_event_details: the event's texts come from liveEvent (name, date,
 * location, description, and muscle groups / levels / environments in the footer), and active
 * puts the action button into its loading state. The premium overlay is the included
 * premium_plan_overlay_dialog.
 */
public class FragmentLiveEventDetailsBinding extends LiveEventBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots: the root, one include and thirteen mapped ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The layout rooted at slot 0 includes premium_plan_overlay_dialog, whose binding is placed in
    // slot 1. It reaches the parent constructor as the SubmitPanelBinding argument.
    sIncludes.setIncludes(0, new String[] {"premium_plan_overlay_dialog"}, new int[] {1}, new int[] {R.layout.premium_plan_overlay_dialog});
    sViewsWithIds = new SparseIntArray();
    // Mapped ids start at slot 2, after the root (0) and the include (1). They run in order up to
    // the progress button at 14.
    sViewsWithIds.put(R.id.custom_toolbar_container, 2);
    sViewsWithIds.put(R.id.image_iv, 3);
    sViewsWithIds.put(R.id.custom_badge, 4);
    sViewsWithIds.put(R.id.title_tv, 5);
    sViewsWithIds.put(R.id.date_tv, 6);
    sViewsWithIds.put(R.id.time_tv, 7);
    sViewsWithIds.put(R.id.subtitle_tv, 8);
    sViewsWithIds.put(R.id.label_tv, 9);
    sViewsWithIds.put(R.id.counter_tv, 10);
    sViewsWithIds.put(R.id.footer_tv, 11);
    sViewsWithIds.put(R.id.description_tv, 12);
    sViewsWithIds.put(R.id.detail_tv, 13);
    sViewsWithIds.put(R.id.custom_progress_button, 14);
  }
  /**
   * Bit 0x1 tracks active, 0x2 tracks liveEvent and 0x4 is the full refresh set by invalidateAll.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;

  public FragmentLiveEventDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // The count must equal the highest slot used plus one. Here that is 14 + 1 = 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  /**
   * LiveEventBinding's parameters are positional and some land in fields of another name:
   * countText → priceText (label_tv), metaText → countText (counter_tv), hintText →
   * descriptionText (description_tv), descriptionText → hintText (detail_tv).
   */
  private FragmentLiveEventDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[5]
      , (CustomBadge) bindings[4]
      , (CustomToolbarContainer) bindings[2]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[8]
      , (TextView) bindings[9]
      , (TextView) bindings[10]
      , (ImageView) bindings[3]
      , (CustomProgressButton) bindings[14]
      , (TextView) bindings[12]
      , (SubmitPanelBinding) bindings[1]
      , (TextView) bindings[11]
      , (TextView) bindings[13]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the included binding as a child, so its rebinds go through this binding.
    setContainedBinding(this.submitPanel);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the refresh bit is set, yet it falls inside both masks in executeBindings (0x4 &
        // 0x5 and 0x4 & 0x6 are non-zero), so every view is updated.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full refresh also rebuilds the overlay.
    submitPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if either this binding or the included overlay still has bits set.
    return submitPanel.hasPendingBindings();
  }

  @Override
  public void setActive(boolean active) {
    // The value is stored before the bit is set, so the pass started by requestRebind reads the
    // new value.
    this.mActive = active;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setLiveEvent(LiveEventModel liveEvent) {
    this.mLiveEvent = liveEvent;
    synchronized(this) {
        // Only bit 0x2 is set. In executeBindings, 0x2 & 0x5 is 0, so the loader is left alone,
        // while 0x2 & 0x6 is 2, so the texts are rewritten.
        mDirtyFlags |= 0x2L;
    }
    requestRebind();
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
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // The bits are copied and cleared in one locked step. A setter that runs during the pass
        // sets its bit again and gets another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean active = mActive;
    LiveEventModel liveEvent = mLiveEvent;
    // Mask 0x5 combines active (0x1) and the full refresh (0x4). setActive alone (0x1) reaches the
    // loader but not the texts, since 0x1 & 0x6 is 0.
    if ((dirtyFlags & 0x5L) != 0) {
        actionButton.loader.setIsLoading(active);
    }
    // Mask 0x6 combines liveEvent (0x2) and the full refresh (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
        String name = null;
        String date = null;
        String location = null;
        String description = null;
        String footer = null;
        // With no event, all five strings stay null and each text view is given null.
        if (liveEvent != null) {
            name = liveEvent.getName();
            date = liveEvent.getFormattedDate();
            location = liveEvent.getLocation();
            description = liveEvent.getDescription();
            // Parts are joined one per line, and empty ones are skipped. If all three are empty
            // the footer is "" rather than null.
            footer = joinNonEmpty(liveEvent.getMuscleGroupsText(), liveEvent.getLevelModelsText(), liveEvent.getExerciseEnvironmentsText());
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, date);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(locationText, location);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, description);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, footer);
    }
    // Runs the included overlay's own pending bindings after this binding's views are set.
    executeBindingsOn(submitPanel);
  }

  /**
   * The non-empty parts, one per line.
   */
  private static String joinNonEmpty(String... parts) {
    // Example: ("Legs", "", "Gym") gives "Legs\nGym", and (null, "") gives "".
    StringBuilder builder = new StringBuilder();
    for (String part : parts) {
      if (part != null && !part.isEmpty()) {
        // A newline is added only before a part that follows another kept part, so there is never
        // a leading or trailing newline.
        if (builder.length() > 0) {
          builder.append('\n');
        }
        builder.append(part);
      }
    }
    return builder.toString();
  }
}
