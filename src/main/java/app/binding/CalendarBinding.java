/*
 * Exposes the views of a calendar layout: a month calendar, toolbar container, month label, list,
 * content, progress and empty-state views. It also declares an mLoading flag that this class only
 * reads.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class CalendarBinding extends ViewDataBinding {
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;
    public final us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer toolbarContainer;
    public final android.widget.TextView monthText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout progressLayout;
    public final android.widget.LinearLayout loadingLayout;
    public final android.widget.TextView emptyText;
    protected boolean mLoading;

    protected CalendarBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCalendarView calendarView
        , CustomToolbarContainer toolbarContainer
        , TextView monthText
        , RecyclerView recyclerView
        , LinearLayout contentLayout
        , ProgressBar progressBar
        , LinearLayout progressLayout
        , TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.calendarView = calendarView;
        this.toolbarContainer = toolbarContainer;
        this.monthText = monthText;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        // loadingLayout and progressLayout refer to the same LinearLayout, so showing or hiding it
        // under either name acts on one view.
        this.loadingLayout = progressLayout;
        this.emptyText = emptyText;
    }

    /**
     * Returns mLoading as stored elsewhere; nothing in this class writes it, so it reads false
     * until a subclass sets it.
     */
    public boolean getLoading() {
        return mLoading;
    }
    public abstract void setLoading(boolean Loading);

}
