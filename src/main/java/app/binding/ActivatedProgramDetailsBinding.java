/*
 * Holds typed references to the views of the fragment_activated_program_details layout, and offers
 * static inflate helpers that build the concrete binding from that layout through the data binding
 * library. The constructor stores each view twice, once under its layout name and once under a
 * second name, so both field sets point at the same objects. The loading flag lives in mLoading
 * and is set through the abstract setLoading, which a subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class ActivatedProgramDetailsBinding extends ViewDataBinding {
    /**
     * Subclasses pass views strictly by position. Several parameters share a type, such as the
     * five TextViews, so two swapped arguments still compile and each field then holds the other's
     * view.
     */
    protected ActivatedProgramDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomProgressButton customProgressButton
        , CustomToolbarContainer customToolbarContainer
        , TextView description
        , EmptyStateBinding emptyState
        , SubmitPanelBinding footerInclude
        , ImageView image
        , TextView overview
        , ProgressBar progress
        , TextView progressCounter
        , TextView progressTitle
        , TextView title
        , ConstraintLayout wrapper
        , RecyclerView workouts
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customProgressButton = customProgressButton;
        this.customToolbarContainer = customToolbarContainer;
        this.description = description;
        this.emptyState = emptyState;
        this.footerInclude = footerInclude;
        this.image = image;
        this.overview = overview;
        this.progress = progress;
        this.progressCounter = progressCounter;
        this.progressTitle = progressTitle;
        this.title = title;
        this.wrapper = wrapper;
        this.workouts = workouts;
        // Each assignment from here down reuses an object already stored above rather than a copy,
        // so text, visibility or listeners set through either name land on the same view.
        this.actionButton = customProgressButton;
        this.toolbarContainer = customToolbarContainer;
        this.cardInclude = footerInclude;
        this.imageView = image;
        this.progressBar = progress;
        this.recyclerView = workouts;
        this.contentLayout = wrapper;
        this.descriptionView = title;
        this.titleView = description;
        this.subtitleView = progressTitle;
        this.infoView = overview;
        this.counterView = progressCounter;
    }
    // fields
    @NonNull
    public final CustomProgressButton customProgressButton;
    @NonNull
    public final CustomToolbarContainer customToolbarContainer;
    @NonNull
    public final TextView description;
    @NonNull
    public final EmptyStateBinding emptyState;
    @NonNull
    public final SubmitPanelBinding footerInclude;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView overview;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView progressCounter;
    @NonNull
    public final TextView progressTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout wrapper;
    @NonNull
    public final RecyclerView workouts;
    // The names ActivatedProgramDetailsFragment reads, on the same views.
    public final CustomProgressButton actionButton;
    public final CustomToolbarContainer toolbarContainer;
    public final SubmitPanelBinding cardInclude;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final TextView descriptionView, titleView, subtitleView, infoView, counterView;
    // Bound data
    protected boolean mLoading;
    // variable setters
    public abstract void setLoading(boolean loading);
    /**
     * Delegates to the four-argument form with the component registered through
     * DataBindingUtil.setDefaultComponent, which is null if none was registered.
     */
    public static ActivatedProgramDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.inflateInternal inflates the layout and returns the binding built for it.
     * When attachToRoot is true the new view is added to root. The cast throws ClassCastException
     * if that binding is not of this type.
     */
    @Deprecated
    public static ActivatedProgramDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivatedProgramDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.leanondigital.bgainzlifestyle.R.layout.fragment_activated_program_details, root, attachToRoot, component);
    }
}
