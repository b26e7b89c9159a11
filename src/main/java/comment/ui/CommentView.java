/*
 * Row view for one comment: it inflates comment_item into itself when built, and setData fills in
 * the user name, date, text and a circle-cropped avatar.
 */
package comment.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.comment.api.models.response.CommentModel;

import app.binding.CommentItemBinding;

public class CommentView extends LinearLayout {

    public CommentItemBinding binding;

    public CommentView(Context context) {
        super(context);
        inflateBinding();
    }

    private void inflateBinding() {
        // Attaching to this view makes the layout a child of this LinearLayout, so its layout
        // params are LinearLayout.LayoutParams, which setData casts to set a 90-pixel top margin.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.comment_item, this, true);
        binding.getRoot().requestLayout();
    }

    public void setData(CommentModel comment) {
        binding.userNameText.setText(comment.getUserName());
        binding.dateText.setText(comment.getFormattedDate());
        binding.commentText.setText(comment.getComment());

        Glide.with(binding.getRoot())
            .load(comment.getUserAvatarUrl())
            .centerCrop()
            .circleCrop()
            .into(binding.avatarImage);
        ((LinearLayout.LayoutParams) binding.getRoot().getLayoutParams()).setMargins(0, 90, 0, 0);

        // Hidden on every setData call.
        binding.extraView.setVisibility(View.GONE);
    }

}
