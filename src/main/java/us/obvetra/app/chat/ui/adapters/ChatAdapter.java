/*
 * Turns a list of chat messages into the flat list of rows the RecyclerView shows. messages is the
 * only thing callers change, through setMessages, prependMessages or addMessage, and after each
 * change rebuildRows derives rows again from scratch. rows mixes formatted day strings with
 * ChatOwnerModel wrappers that carry each message and its HH:mm time. getItemViewType picks the
 * date, owner or user view type from each row, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills it. Binding row 0 also calls the load-more listener.
 */
package us.obvetra.app.chat.ui.adapters;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.binding.ChatDateItemBinding;
import app.binding.ChatMessageItemBase;

import paging.LoadMoreListener;

import us.obvetra.app.chat.api.models.adapterModel.ChatOwnerModel;
import us.obvetra.app.chat.api.models.response.AttachmentsItemModel;
import us.obvetra.app.chat.api.models.response.ChatModel;

import utils.DateFormatHelper;

/**
 * The chat's rows, oldest at the top: a date row (item_chat_date) before the first message of
 * each day, the coach's messages (item_chat_owner, with avatar and name) and the user's own
 * (item_chat_user). Binding the top row tells the LoadMoreListener, so older pages can be
 * prepended.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder maps them back to
     * layouts; TYPE_DATE is also what any row that is not a ChatOwnerModel gets.
     */
    private static final int TYPE_DATE = 0;
    private static final int TYPE_OWNER = 1;
    private static final int TYPE_USER = 2;

    /**
     * Oldest first; the source from which rows is always rebuilt, never edited through rows.
     */
    private final List<ChatModel> messages = new ArrayList<>();
    /**
     * Each entry is either a String (a formatted day) or a ChatOwnerModel; getItemViewType and
     * onBindViewHolder cast by this rule.
     */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Null means scrolling to the top requests nothing.
     */
    private LoadMoreListener loadMoreListener;

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Replaces every message (page 1 of a fresh load).
     */
    public void setMessages(List<ChatModel> newMessages) {
        // addAll copies the elements into this adapter's own list, so later changes to the
        // caller's list are not seen until the next set.
        messages.clear();
        messages.addAll(newMessages);
        rebuildRows();
    }

    /**
     * Puts an older page above the messages shown.
     */
    public void prependMessages(List<ChatModel> olderMessages) {
        // Inserting at index 0 keeps the page's own order, so the page must itself be oldest
        // first: shown [C, D] plus older [A, B] gives [A, B, C, D].
        messages.addAll(0, olderMessages);
        rebuildRows();
    }

    /**
     * Adds a message just sent at the bottom.
     */
    public void addMessage(ChatModel message) {
        messages.add(message);
        rebuildRows();
    }

    /**
     * Counts messages, not rows: three messages over two days give 3 here but 5 from getItemCount.
     */
    public int getMessageCount() {
        return messages.size();
    }

    private void rebuildRows() {
        rows.clear();
        // Starts null so the first message with a day always gets a date row.
        String lastDay = null;
        for (ChatModel message : messages) {
            String day = dayOf(message.getCreatedAt());
            // A message with no day adds no date row and leaves lastDay alone; with days D1, none,
            // D1, D2 the rows are date, m1, m2, m3, date, m4.
            if (day != null && !day.equals(lastDay)) {
                rows.add(DateFormatHelper.formatForDisplay(day));
                lastDay = day;
            }
            rows.add(new ChatOwnerModel(message, timeOf(message.getCreatedAt())));
        }
        // The whole list is signalled as changed because inserting date rows can shift every
        // position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        if (row instanceof ChatOwnerModel) {
            // isFromUser chooses the user's layout; every other message gets the coach's layout.
            return ((ChatOwnerModel) row).getChatModel().isFromUser() ? TYPE_USER : TYPE_OWNER;
        }
        return TYPE_DATE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DATE) {
            ChatDateItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_chat_date, parent, false);
            return new DateViewHolder(binding);
        }
        // Both message layouts inflate to ChatMessageItemBase, so one holder type serves them;
        // bind checks ownerAvatar for null, so a layout without it still binds.
        int layout = viewType == TYPE_USER ? R.layout.item_chat_user : R.layout.item_chat_owner;
        ChatMessageItemBase binding = DataBindingUtil.inflate(inflater, layout, parent, false);
        return new MessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs on every bind of the top row, not only the first, so repeated scrolls to the top
        // call the listener again; it always receives 0.
        if (loadMoreListener != null && position == 0) {
            loadMoreListener.onLoadMore(position);
        }
        // The casts below hold because getItemViewType gave this position a holder of the matching
        // kind.
        Object row = rows.get(position);
        if (holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).binding.dateView.setText((String) row);
        } else {
            ((MessageViewHolder) holder).bind((ChatOwnerModel) row);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * The server day ("yyyy-MM-dd") of a message's moment, or null when it has none.
     */
    private static String dayOf(String createdAt) {
        // 10 is the length of "yyyy-MM-dd"; anything shorter, like null, yields no day.
        if (createdAt == null || createdAt.length() < 10) {
            return null;
        }
        // Takes the prefix without parsing, so createdAt must begin with the date part.
        return createdAt.substring(0, 10);
    }

    /**
     * The moment's time of day, e.g. "14:05"; "" when it does not parse.
     */
    private static String timeOf(String createdAt) {
        if (createdAt == null) {
            return "";
        }
        try {
            // The server text is parsed in Locale.US so the server pattern reads the same on any
            // device, then printed as a 24-hour time in the device's locale.
            Date date = new SimpleDateFormat(DateFormatHelper.DATE_TIME_PATTERN, Locale.US).parse(createdAt);
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    static class DateViewHolder extends RecyclerView.ViewHolder {
        final ChatDateItemBinding binding;

        DateViewHolder(ChatDateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final ChatMessageItemBase binding;

        MessageViewHolder(ChatMessageItemBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ChatOwnerModel row) {
            // executePendingBindings applies the new owner at once, so the views are correct
            // before the holder is drawn rather than one frame later.
            binding.setOwner(row);
            binding.executePendingBindings();
            ChatModel message = row.getChatModel();
            bindAttachments(message.getAttachments());
            if (binding.ownerAvatar != null) {
                // The placeholder under it shows while no avatar is loaded.
                if (message.getAvatarUrl() != null && !message.getAvatarUrl().isEmpty()) {
                    // Glide keyed on the view replaces whatever load this recycled holder had
                    // before.
                    Glide.with(binding.ownerAvatar).load(message.getAvatarUrl()).circleCrop().into(binding.ownerAvatar);
                } else {
                    // Clearing cancels a pending load left from an earlier row, so a late image
                    // cannot land here; the null drawable lets the placeholder show.
                    Glide.with(binding.ownerAvatar).clear(binding.ownerAvatar);
                    binding.ownerAvatar.setImageDrawable(null);
                }
            }
        }

        /**
         * One line per attached file, each a link to the file's URL (opened by the system viewer).
         */
        private void bindAttachments(List<AttachmentsItemModel> attachments) {
            // Hiding and clearing matter because holders are recycled: otherwise an earlier row's
            // files would stay visible.
            if (attachments.isEmpty()) {
                binding.attachmentText.setVisibility(View.GONE);
                binding.attachmentText.setText(null);
                return;
            }
            SpannableStringBuilder text = new SpannableStringBuilder();
            for (AttachmentsItemModel attachment : attachments) {
                // Newline between entries only, never before the first.
                if (text.length() > 0) {
                    text.append('\n');
                }
                // Remembers where this entry starts so the link span covers just its own text.
                int start = text.length();
                text.append(attachment.getName() != null ? attachment.getName() : attachment.getUrl());
                // An entry without a URL stays plain, unclickable text.
                if (attachment.getUrl() != null) {
                    // Exclusive on both ends keeps the newline appended next outside the link.
                    text.setSpan(new URLSpan(attachment.getUrl()), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            binding.attachmentText.setText(text);
            // Without LinkMovementMethod the URLSpans would draw but taps would not open them.
            binding.attachmentText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.attachmentText.setVisibility(View.VISIBLE);
        }
    }
}
