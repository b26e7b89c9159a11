/*
 * RecyclerView adapter that shows live events as cards. Each bind fills the image, name, date,
 * duration and badges, then styles one action button by event state: ended hides it, ready offers
 * joining, joined offers leaving, and any other event offers sign-up. Card and button taps go to
 * the LiveEventActions callbacks, and binding the last position calls the host fragment's
 * onListEndReached. updateEvents swaps the whole list and rebinds every card.
 */
package app.liveevents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EventCardBaseBinding;
import logging.Logger;
import app.streaming.ui.LiveEventCalendarFragment;
import utils.ResourceUtils;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import java.util.List;

import us.obvetra.app.MainApplication;
import us.obvetra.app.event.api.models.response.LiveEventModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

public class LiveEventsAdapter extends RecyclerView.Adapter<LiveEventsAdapter.EventViewHolder> {

    private final Context context;
    /**
     * Read once, when the adapter is made, and used for every card's texts.
     */
    private final TranslateModel translateModel = MainApplication.getTranslateModel();
    private final LiveEventCalendarFragment host;
    private final LiveEventActions actions;
    private List<LiveEventModel> liveEventModels;

    public LiveEventsAdapter(List<LiveEventModel> liveEventModels, LiveEventCalendarFragment fragment, LiveEventActions liveEventActions) {
        this.liveEventModels = liveEventModels;

        this.host = fragment;
        // requireContext throws if the fragment is not attached, so the adapter must be built
        // while it is.
        this.context = fragment.requireContext();
        this.actions = liveEventActions;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws everything because no item diff is
     * computed.
     */
    public void updateEvents(List<LiveEventModel> liveEventModels) {
        this.liveEventModels = liveEventModels;
        notifyDataSetChanged();
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        EventCardBaseBinding binding = EventCardBaseBinding.inflate(inflater, parent, false);
        return new EventViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        // Binding the last item tells the host that the end of the list was reached
        if (host != null && position == liveEventModels.size() - 1)
            host.onListEndReached();

        // Binding goes through the holder, which reads context, translateModel and actions from
        // this adapter.
        holder.bind(liveEventModels.get(position));
    }

    @Override
    public int getItemCount() {
        return liveEventModels.size();
    }

    class EventViewHolder extends RecyclerView.ViewHolder {

        public EventCardBaseBinding binding;

        public EventViewHolder(EventCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(LiveEventModel event) {
            // Any exception while binding is logged and the rest of that card's setup is skipped,
            // so one bad event doesn't stop the list.
            try {
                Glide.with(context).load(event.getImageUrl()).into(binding.eventImage);
                binding.eventName.setText(event.getName());
                binding.eventDate.setText(event.getFormattedDate());
                // Example: 45 minutes with a translated unit "min" shows "45 min".
                binding.eventDuration.setText(String.format("%s %s", event.getDurationInMinutes(), translateModel.getmBindingAdaptersMin()));

                // The paid badge shows for every event that is not free; the live badge shows only
                // for ready ones.
                binding.paidBadge.setVisibility(event.isFree() ? View.GONE : View.VISIBLE);
                binding.liveBadge.setVisibility(event.isReady() ? View.VISIBLE : View.GONE);

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.card.getLayoutParams();
                int margin = (int) context.getResources().getDimension(R.dimen.live_event_card_margin);
                // Side and bottom margins, none on top, are set again on each bind.
                layoutParams.setMargins(margin, 0, margin, margin);
                binding.card.requestLayout();

                // Holders are reused, so a loading state left by an earlier tap is cleared here.
                binding.actionButton.state.setLoading(false);
                if (!event.isEnded()) {
                    if (event.isReady()) {
                        binding.actionButton.setText(translateModel.getmLiveEventActivityJoinEvent());
                        binding.actionButton.setTextColor(ResourceUtils.getColor(context, R.color.live_event_join_stream_button_text_color));
                        binding.actionButton.setButtonIcon(R.drawable.ic_live);
                        binding.actionButton.setButtonBackground(R.drawable.live_event_join_stream_button_background);
                        // Runs on every bind of a ready card that has not ended, including rebinds
                        // after scrolling or updateEvents.
                        actions.onStreamReady();
                    } else if (event.isJoined()) {
                        binding.actionButton.setText(translateModel.getmLiveEventActivityLeaveEvent());
                        binding.actionButton.setTextColor(ResourceUtils.getColor(context, R.color.live_event_leave_button_text_color));
                        binding.actionButton.setButtonBackground(R.drawable.live_event_leave_button_background);
                    } else {
                        binding.actionButton.setText(translateModel.getmLiveEventActivityJoinEvent());
                        binding.actionButton.setText(translateModel.getmLiveEventCommonSignup());
                        binding.actionButton.setTextColor(ResourceUtils.getColor(context, R.color.live_event_signup_button_text_color));
                        binding.actionButton.setButtonBackground(R.drawable.live_event_signup_button_background);
                    }
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.actionDivider.setVisibility(View.VISIBLE);
                } else {
                    // Ended events get no button or divider.
                    binding.actionButton.setVisibility(View.GONE);
                    binding.actionDivider.setVisibility(View.GONE);
                }

                // Listeners are replaced on each bind so they capture the event now shown.
                binding.getRoot().setOnClickListener(v -> onCardClick(event, v));
                binding.actionButton.setOnClickListener(v -> onActionClick(event, v));
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        private void onCardClick(LiveEventModel event, View view) {
            actions.openEventDetails(event.getId());
        }

        private void onActionClick(LiveEventModel event, View view) {
            onEventAction(event);
        }

        /**
         * Ready events are joined at once with the whole model. Otherwise the button shows loading
         * and leave or sign-up is sent by id; the loading stays until the card is bound again.
         */
        private void onEventAction(LiveEventModel event) {
            if (event.isReady()) {
                actions.onJoin(event);
            } else {
                binding.actionButton.state.setLoading(true);

                if (event.isJoined())
                    actions.onLeave(event.getId());
                else
                    actions.onSignUp(event.getId());
            }
        }

    }

    /**
     * Callbacks implemented by the adapter's owner; the ids passed are LiveEventModel ids.
     */
    public interface LiveEventActions {

        void openEventDetails(int eventId);

        void onSignUp(int eventId);

        void onLeave(int eventId);

        void onStreamReady();

        void onJoin(LiveEventModel event);

    }

}
