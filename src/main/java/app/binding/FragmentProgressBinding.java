/*
 * Declares the shape shared by progress-screen bindings: 22 public view references plus a
 * protected loading flag. The views are a toolbar, a calendar with its title, several text views,
 * and two parallel photo groups, first and last. Each group has a card, container, image, label,
 * date and placeholder with an add prompt. The protected constructor only stores views that a
 * subclass has already resolved, so the subclass decides which layout slot feeds which field and
 * how the flag reaches the screen.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

/**
 * Abstract, so a concrete subclass such as FragmentProgressBinding2 must supply the views and
 * implement setIsLoading.
 */
public abstract class FragmentProgressBinding extends ViewDataBinding {
    public final TextView addFirstPhotoTv;
    public final TextView addLastPhotoTv;
    public final TextView calendarTitleTv;
    public final MaterialCalendarView calendarView;
    public final CustomToolbarContainer toolbarContainer;
    public final CardView firstPhotoCard;
    public final LinearLayout firstPhotoContainer;
    public final TextView firstPhotoDateTv;
    public final ImageView firstPhotoIv;
    public final TextView firstPhotoLabelTv;
    public final LinearLayout firstPhotoPlaceholder;
    public final ImageView imageInfoButton;
    public final CardView lastPhotoCard;
    public final LinearLayout lastPhotoContainer;
    public final TextView lastPhotoDateTv;
    public final ImageView lastPhotoIv;
    public final TextView lastPhotoLabelTv;
    public final LinearLayout lastPhotoPlaceholder;
    public final TextView mealsTv;
    public final TextView progressImagesTitleTv;
    public final TextView seeAllTv;
    public final TextView workoutsTv;

    /**
     * Written by a subclass's setIsLoading and read when that subclass executes its bindings.
     */
    protected boolean mIsLoading;

    /**
     * Views must arrive in exactly this parameter order. Many neighbouring parameters share a
     * type, so two swapped TextViews would still compile and the fields would refer to the wrong
     * views.
     */
    protected FragmentProgressBinding(Object bindingComponent, View root, int localFieldCount
        , TextView addFirstPhotoTv
        , TextView addLastPhotoTv
        , TextView calendarTitleTv
        , MaterialCalendarView calendarView
        , CustomToolbarContainer toolbarContainer
        , CardView firstPhotoCard
        , LinearLayout firstPhotoContainer
        , TextView firstPhotoDateTv
        , ImageView firstPhotoIv
        , TextView firstPhotoLabelTv
        , LinearLayout firstPhotoPlaceholder
        , ImageView imageInfoButton
        , CardView lastPhotoCard
        , LinearLayout lastPhotoContainer
        , TextView lastPhotoDateTv
        , ImageView lastPhotoIv
        , TextView lastPhotoLabelTv
        , LinearLayout lastPhotoPlaceholder
        , TextView mealsTv
        , TextView progressImagesTitleTv
        , TextView seeAllTv
        , TextView workoutsTv
    ) {
        // localFieldCount is passed straight to ViewDataBinding. Each view is then stored once and
        // never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.addFirstPhotoTv = addFirstPhotoTv;
        this.addLastPhotoTv = addLastPhotoTv;
        this.calendarTitleTv = calendarTitleTv;
        this.calendarView = calendarView;
        this.toolbarContainer = toolbarContainer;
        this.firstPhotoCard = firstPhotoCard;
        this.firstPhotoContainer = firstPhotoContainer;
        this.firstPhotoDateTv = firstPhotoDateTv;
        this.firstPhotoIv = firstPhotoIv;
        this.firstPhotoLabelTv = firstPhotoLabelTv;
        this.firstPhotoPlaceholder = firstPhotoPlaceholder;
        this.imageInfoButton = imageInfoButton;
        this.lastPhotoCard = lastPhotoCard;
        this.lastPhotoContainer = lastPhotoContainer;
        this.lastPhotoDateTv = lastPhotoDateTv;
        this.lastPhotoIv = lastPhotoIv;
        this.lastPhotoLabelTv = lastPhotoLabelTv;
        this.lastPhotoPlaceholder = lastPhotoPlaceholder;
        this.mealsTv = mealsTv;
        this.progressImagesTitleTv = progressImagesTitleTv;
        this.seeAllTv = seeAllTv;
        this.workoutsTv = workoutsTv;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. Declaring it here lets
     * callers set loading without knowing the concrete class.
     */
    public abstract void setIsLoading(boolean isLoading);
}
