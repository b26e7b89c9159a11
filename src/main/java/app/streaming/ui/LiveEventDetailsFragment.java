/*
 * Shows one live event and the one action it allows. onCreateView builds the component, which
 * injects the StreamService, then reads the event id from the arguments and loads the event, or
 * goes back when the id is missing. Every answer that carries the event, from loading, sign-up,
 * leaving or joining, goes through bindEvent, which fills the fields and lets bindAction choose
 * the button. setActive(true) marks a request in flight; bindEvent or onError clears it.
 */
package app.streaming.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;
import app.binding.LiveEventBinding;
import app.di.component.DaggerAppComponent;
import app.di.network.ApiModule;
import app.liveevents.dialog.LeaveLiveEventDialog;
import app.liveevents.dialog.ReservedLiveEventDialog;
import app.stream.ui.InjectionTarget;

import events.LiveEventNotification;

import modules.ActivityModule;

import service.DefaultStreamConfig;
import service.StreamService;

import ui.base.BaseFragment;

import us.obvetra.app.event.api.models.response.LiveEventModel;

import utils.ResourceUtils;

/**
 * One live event (argument "liveEventId"): image, badge, name, start, duration, location, price,
 * places taken, what it trains and its description, with one action: sign up (then a
 * confirmation), leave (after asking) or, once the event has started, join, which opens the
 * stream over this screen. Ended and full events show why there is no action; a paid event the
 * user's plan does not cover shows the upgrade panel instead.
 */
public class LiveEventDetailsFragment extends BaseFragment implements InjectionTarget, LeaveLiveEventDialog.Listener {

    private LiveEventBinding binding;
    private StreamService streamService;
    private int liveEventId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_event_details, container, false);
        // Injection calls setStreamService, which loadEvent below needs, so this must come first.
        DaggerAppComponent.builder()
                .setCacheModule(new ApiModule(new DefaultStreamConfig()))
                .setDataModule(new ActivityModule(requireActivity()))
                .build()
                .inject(this);

        binding.toolbarContainer.getCustomToolbar().setLeftIcon(R.drawable.ic_back, view -> goBack());
        binding.submitPanel.getRoot().setBackgroundColor(ResourceUtils.getColor(requireContext(), R.color.dialog_background_color));
        // The button stays hidden until bindAction has an event to judge.
        binding.actionButton.setVisibility(View.GONE);

        // A missing Bundle and a Bundle without the key both give 0, which counts as no event and
        // sends the user back.
        liveEventId = getArguments() != null ? getArguments().getInt("liveEventId") : 0;
        if (liveEventId != 0) {
            loadEvent();
        } else {
            goBack();
        }
        return binding.getRoot();
    }

    @Override
    public void setStreamService(StreamService streamService) {
        this.streamService = streamService;
        // Every failed request of this screen ends in onError, which clears the loader and shows
        // the message.
        streamService.setErrorListener(this::onError);
    }

    @Override
    public void onDestroyView() {
        streamService.cancel();
        super.onDestroyView();
    }

    private void loadEvent() {
        binding.setActive(true);
        streamService.loadEvent(liveEventId, this::bindEvent);
    }

    /**
     * A push about this event (it was changed, or it is starting): its state is loaded again, so
     * a started event offers to join.
     */
    public void handleLiveEventNotification(LiveEventNotification notification) {
        // A null notification, or one for another event, is ignored.
        if (notification != null && notification.getLiveEventId() == liveEventId) {
            loadEvent();
        }
    }

    private void onError(String message) {
        if (binding != null) {
            binding.setActive(false);
        }
        showToast(message);
    }

    private void bindEvent(LiveEventModel event) {
        // Each answer clears the loader set by the request that produced it.
        binding.setActive(false);
        binding.setLiveEvent(event);
        binding.toolbarContainer.getCustomToolbar().setTitle(event.getName());

        // The nested image's URL is used first; getImageUrl is the fallback when the image or its
        // URL is null.
        String imageUrl = event.getImage() != null && event.getImage().getUrl() != null ? event.getImage().getUrl() : event.getImageUrl();
        Glide.with(this).load(imageUrl).into(binding.imageView);

        // Live outranks paid: a started paid event shows the live badge, not the pro one, and a
        // free event that has not started shows none.
        if (event.isReady()) {
            binding.badge.showLiveBadge();
            binding.badge.setVisibility(View.VISIBLE);
        } else if (!event.isFree()) {
            binding.badge.showProBadge();
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }

        // For a 45-minute event this reads 45 followed by the translated minute word.
        binding.timeText.setText(String.format("%s %s", event.getDurationInMinutes(), translateModel.getmBindingAdaptersMin()));
        binding.priceText.setText(event.isFree() ? translateModel.getmLiveEventDetailsFree() : translateModel.getmBadgePro());
        // With 12 joined out of 20 places this reads 12 / 20 followed by the translated joined
        // word.
        binding.countText.setText(String.format("%s / %s %s", event.getNumberOfPeopleJoined(), event.getMaxPeopleCapacity(),
                translateModel.getmLiveEventDetailsJoined()));
        bindAction(event);
    }

    /**
     * The one action the event allows now, or the reason there is none.
     */
    private void bindAction(LiveEventModel event) {
        // Each call starts from the default state because bindEvent runs again after every answer,
        // and a state left by the previous branch would otherwise remain.
        binding.submitPanel.getRoot().setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.hintText.setText(null);
        // The first true check wins: ended, participation not allowed, started, already joined,
        // full, otherwise open; an ended event the user joined shows only the finished hint.
        if (event.isEnded()) {
            binding.actionButton.setVisibility(View.GONE);
            binding.hintText.setText(translateModel.getmStreamingFragmentStreamFinished());
        } else if (!event.isCanParticipate()) {
            binding.actionButton.setVisibility(View.GONE);
            showPremiumPanel();
        } else if (event.isReady()) {
            binding.actionButton.setText(translateModel.getmLiveEventActivityJoinEvent());
            binding.actionButton.setTextColor(ResourceUtils.getColor(requireContext(), R.color.live_event_join_stream_button_text_color));
            binding.actionButton.setButtonIcon(R.drawable.ic_live);
            binding.actionButton.setButtonBackground(R.drawable.live_event_join_stream_button_background);
            // This branch needs only that the event has not ended and participation is allowed;
            // whether the user signed up is not checked.
            binding.actionButton.setOnClickListener(view -> join());
        } else if (event.isJoined()) {
            binding.actionButton.setText(translateModel.getmLiveEventActivityLeaveEvent());
            binding.actionButton.setTextColor(ResourceUtils.getColor(requireContext(), R.color.live_event_leave_button_text_color));
            binding.actionButton.setButtonBackground(R.drawable.live_event_leave_button_background);
            binding.actionButton.setOnClickListener(view -> leave());
            binding.hintText.setText(translateModel.getmLiveEventDetailsReservedHint());
        } else if (!event.isAvailable()) {
            binding.actionButton.setVisibility(View.GONE);
            binding.hintText.setText(translateModel.getmLiveEventDetailsFullHint());
        } else {
            binding.actionButton.setText(translateModel.getmLiveEventCommonSignup());
            binding.actionButton.setTextColor(ResourceUtils.getColor(requireContext(), R.color.live_event_signup_button_text_color));
            binding.actionButton.setButtonBackground(R.drawable.live_event_signup_button_background);
            binding.actionButton.setOnClickListener(view -> signUp());
        }
    }

    private void showPremiumPanel() {
        binding.submitPanel.premiumTitle.setText(translateModel.getmLiveEventDetailsPremiumTitle());
        binding.submitPanel.premiumDescription.setText(translateModel.getmLiveEventDetailsPremiumDescription());
        binding.submitPanel.premiumButton.buttonBinding.setActive(true);
        binding.submitPanel.premiumButton.setText(translateModel.getmLiveEventDetailsPremiumSubmit());
        // The host activity must be a BaseActivity or this cast throws.
        binding.submitPanel.premiumButton.setOnClickListener(view -> ((BaseActivity) requireActivity()).startUpgradeActivity(false));
        binding.submitPanel.getRoot().setVisibility(View.VISIBLE);
    }

    private void signUp() {
        binding.setActive(true);
        // The stored liveEventId is sent, and the answer rebinds the whole screen.
        streamService.signUp(liveEventId, event -> {
            bindEvent(event);
            if (isAdded()) {
                // getChildFragmentManager throws when the fragment is not attached, so the
                // confirmation is shown only while it is added.
                ReservedLiveEventDialog.newInstance(event).show(getChildFragmentManager(), ReservedLiveEventDialog.class.getSimpleName());
            }
        });
    }

    private void leave() {
        LeaveLiveEventDialog.newInstance(liveEventId).show(getChildFragmentManager(), LeaveLiveEventDialog.class.getSimpleName());
    }

    @Override
    public void onLeaveConfirmed(int eventId) {
        // The loader appears only after the user confirms; a cancelled dialog sends nothing.
        binding.setActive(true);
        streamService.leave(eventId, this::bindEvent);
    }

    /**
     * Nothing was started before asking, so there is nothing to undo.
     */
    @Override
    public void onLeaveCancelled(int eventId) {
    }

    private void join() {
        binding.setActive(true);
        // bindEvent runs first so the screen beneath the stream already shows the started state;
        // openStream then puts the stream over it.
        streamService.join(liveEventId, event -> {
            bindEvent(event);
            openStream(event);
        });
    }

    /**
     * The stream plays over the details; Back returns to them.
     */
    private void openStream(LiveEventModel event) {
        // An answer that arrives after the fragment has left would make the transaction fail, so
        // it is skipped.
        if (!isAdded()) {
            return;
        }
        StreamingFragment fragment = new StreamingFragment();
        Bundle args = new Bundle();
        args.putParcelable("liveEventModel", event);
        fragment.setArguments(args);
        // The stream goes into this screen's own container, live_event_container_fl.
        replaceFragment(fragment, StreamingFragment.class.getSimpleName(), R.id.live_event_container_fl);
    }
}
