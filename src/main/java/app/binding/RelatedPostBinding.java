/*
 * Binds a related-post card that shows the title and author of a RelatedPostModel in two text
 * views. The model arrives through setRelatedPost, either directly or through setVariable with id
 * 23. That setter stores it, marks dirty bit 0x1, notifies property 23 and requests a rebind.
 * invalidateAll sets bit 0x2 instead, and executeBindings reads the title and author whenever
 * either bit is set and writes them through TextViewBindingAdapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import us.obvetra.app.feed.api.models.response.RelatedPostModel;

public class RelatedPostBinding extends BasePostBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private final FrameLayout leftFrame;

    private final FrameLayout rightFrame;

    private long dirtyFlags = -1;

    public RelatedPostBinding(DataBindingComponent bindingComponent, View view) {

        // Six slots: the frames at 0 and 1, the author and title texts at 2 and 3 through binding
        // tags, and the card and cover image at 4 and 5 through viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));

    }

    private RelatedPostBinding(DataBindingComponent component, View view, Object[] args) {

        super(component, view, 0, (TextView) args[2], (CardView) args[4], (ImageView) args[5], (TextView) args[3]);

        // The author and title texts were found by binding tag, so those tags are cleared here,
        // just as for the two frames.
        authorText.setTag(null);

        leftFrame = (FrameLayout) args[0];

        leftFrame.setTag(null);

        rightFrame = (FrameLayout) args[1];

        rightFrame.setTag(null);

        titleText.setTag(null);

        setRootTag(view);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (23 == variableId) {
            setRelatedPost((RelatedPostModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        return false;

    }

    @Override

    public void setRelatedPost(RelatedPostModel RelatedPost) {

        this.relatedPost = RelatedPost;

        synchronized (this) {

            dirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(23);

        super.requestRebind();

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // The flags are snapshotted and cleared under the lock, so a model set during this
            // pass queues another pass.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0x0L;

        }

        RelatedPostModel oVRelatedPost = relatedPost;

        String ovTitle = null;

        String oAuthor = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both strings stay null and are still written below, so the views
            // do not keep the previous post's title and author.
            if (oVRelatedPost != null) {

                ovTitle = oVRelatedPost.getTitle();

                oAuthor = oVRelatedPost.getAuthor();

            }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares the new value with the current text first, so rebinding an
            // unchanged post leaves the views untouched.
            TextViewBindingAdapter.setText(authorText, oAuthor);

            TextViewBindingAdapter.setText(titleText, ovTitle);

        }

    }

    static {

        viewIds.put(R.id.card_view, 4);

        viewIds.put(R.id.cover_iv, 5);

    }

}
