/*
 * Drives the live-event calendar screen. onCreateView builds the component, which injects the
 * StreamService through setStreamService, then wires the adapter and the calendar and loads the
 * current month. loadMonth resets paging and asks for page 1, onListEndReached asks for the next
 * page, and both answers go to onEventsPage, which drops pages of a month no longer shown, merges
 * the page into the shared events list, refreshes the adapter and redraws the day dots. Card
 * actions go through the StreamService: their answers replace the changed event in place or open
 * the stream, and every failure goes to onError.
 */
package app.streaming.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.leanondigital.bgainzlifestyle.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.binding.CalendarBinding;
import app.di.component.DaggerAppComponent;
import app.di.network.ApiModule;
import app.liveevents.adapter.LiveEventsAdapter;
import app.liveevents.dialog.LeaveLiveEventDialog;
import app.liveevents.dialog.ReservedLiveEventDialog;
import app.stream.ui.InjectionTarget;

import modules.ActivityModule;

import service.DefaultStreamConfig;
import service.StreamService;

import ui.base.BaseFragment;

import us.obvetra.app.MainApplication;
import us.obvetra.app.event.api.models.response.LiveEventModel;
import us.obvetra.app.event.ui.activities.LiveEventActivity;

import utils.DateFormatHelper;
import utils.ResourceUtils;

/**
 * The live-event calendar: a month view whose days with events carry a dot, and the month's
 * events as cards below it, loaded page by page as the list's end is reached. A card opens the
 * event's details; its button signs up, leaves (after asking) or joins a started event, which
 * opens the stream over this screen. Picking a day scrolls to its first event.
 */
public class LiveEventCalendarFragment extends BaseFragment implements InjectionTarget, LiveEventsAdapter.LiveEventActions,
        LeaveLiveEventDialog.Listener, OnMonthChangedListener, OnDateSelectedListener {

    private CalendarBinding binding;
    private StreamService streamService;
    private LiveEventsAdapter adapter;
    /**
     * The same list is passed to the adapter's constructor and to updateEvents; paging appends to
     * it and replaceEvent edits it in place.
     */
    private final List<LiveEventModel> events = new ArrayList<>();

    /**
     * Together with month, the month on screen; onEventsPage compares each page's year and month
     * to these to drop late answers.
     */
    private int year;
    /**
     * 1 to 12, as the server counts months.
     */
    private int month;
    /**
     * Last page merged for this month; onListEndReached asks for page + 1.
     */
    private int page;
    /**
     * The server's flag from the last page; it is false until page 1 answers, so no second page is
     * asked for before the first.
     */
    private boolean hasMore;
    /**
     * Keeps onListEndReached from asking for a page while one is in flight; onEventsPage and
     * onError clear it.
     */
    private boolean loading;
    /**
     * Set by the first answer, so the onResume that follows onCreateView does not send a second
     * request for the month still loading.
     */
    private boolean loadedOnce;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_event_calendar, container, false);
        // Building the component injects this fragment, which calls setStreamService; this must
        // come before loadMonth below, which uses streamService.
        DaggerAppComponent.builder()
                .setCacheModule(new ApiModule(new DefaultStreamConfig()))
                .setDataModule(new ActivityModule(requireActivity()))
                .build()
                .inject(this);

        binding.toolbarContainer.getCustomToolbar().setLeftIcon(R.drawable.ic_back, view -> goBack());
        binding.toolbarContainer.getCustomToolbar().setTitle(translateModel.getmLiveEventCalendarTitle());
        binding.emptyText.setText(translateModel.getmLiveEventCalendarEmptyTitle());
        binding.monthText.setText(translateModel.getmLiveEventCalendarEmptyDescription());
        // contentLayout holds the empty-month texts; onEventsPage shows it only when the merged
        // list is empty.
        binding.contentLayout.setVisibility(View.GONE);

        adapter = new LiveEventsAdapter(events, this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        CalendarDay today = CalendarDay.today();
        binding.calendarView.setCurrentDate(today);
        binding.calendarView.setOnMonthChangedListener(this);
        binding.calendarView.setOnDateChangedListener(this);
        // The +1 turns the calendar's month into the server's 1 to 12 count, so a CalendarDay
        // month of 0 is sent as 1.
        loadMonth(today.getYear(), today.getMonth() + 1);
        return binding.getRoot();
    }

    @Override
    public void setStreamService(StreamService streamService) {
        this.streamService = streamService;
        // Every failed request of this screen, whether paging or a card action, lands in onError.
        streamService.setErrorListener(this::onError);
    }

    /**
     * Back from an event's details (where the user may have signed up or left), the month is
     * loaded again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loadedOnce) {
            loadMonth(year, month);
        }
    }

    @Override
    public void onDestroyView() {
        streamService.cancel();
        super.onDestroyView();
    }

    private void loadMonth(int year, int month) {
        this.year = year;
        this.month = month;
        page = 1;
        hasMore = false;
        loading = true;
        binding.setLoading(true);
        // The lambda captures this call's year and month, so if the user loads March and then
        // April, March's late answer is dropped in onEventsPage.
        streamService.loadEvents(year, month, 1, (loadedPage, monthEvents, more) -> onEventsPage(year, month, loadedPage, monthEvents, more));
    }

    /**
     * A page of a month no longer shown (the user moved on) is dropped.
     */
    private void onEventsPage(int pageYear, int pageMonth, int loadedPage, List<LiveEventModel> pageEvents, boolean more) {
        if (pageYear != year || pageMonth != month || binding == null) {
            return;
        }
        loadedOnce = true;
        loading = false;
        binding.setLoading(false);
        // Page 1 replaces the list and later pages append: page 1 with 10 events followed by page
        // 2 with 5 leaves 15 cards.
        if (loadedPage == 1) {
            events.clear();
        }
        events.addAll(pageEvents);
        page = loadedPage;
        hasMore = more;
        adapter.updateEvents(events);
        binding.contentLayout.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
        markEventDays();
    }

    private void markEventDays() {
        // Days come from the events listed so far, so dots cover only the pages already loaded.
        final Set<CalendarDay> eventDays = new HashSet<>();
        for (LiveEventModel event : events) {
            eventDays.add(CalendarDay.from(DateFormatHelper.toCalendar(event.getStartDate())));
        }
        final int dotColor = ResourceUtils.getColor(requireContext(), R.color.live_badge_background_color);
        // The old decorator is removed first; otherwise each page or month would add another one
        // and dots of earlier sets would remain.
        binding.calendarView.removeDecorators();
        binding.calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return eventDays.contains(day);
            }

            @Override
            public void decorate(DayViewFacade view) {
                // 8.0F is the dot radius given to DotSpan.
                view.addSpan(new DotSpan(8.0F, dotColor));
            }
        });
    }

    private void onError(String message) {
        // Clearing loading lets onListEndReached ask for the failed page again when the last card
        // is bound again.
        loading = false;
        if (binding != null) {
            binding.setLoading(false);
            // Rebinding clears the loading state of a card whose request failed.
            adapter.notifyDataSetChanged();
        }
        showToast(message);
    }

    /**
     * Puts the server's new state of an event in place of the one listed.
     */
    private void replaceEvent(LiveEventModel event) {
        for (int i = 0; i < events.size(); i++) {
            // An event no longer in the list, for instance after the month changed, leaves the
            // list untouched.
            if (events.get(i).getId() == event.getId()) {
                events.set(i, event);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Called by the adapter when the last card is bound: the next page, once, if there is one.
     */
    public void onListEndReached() {
        if (hasMore && !loading) {
            loading = true;
            // The month is captured now, so a page that arrives after the user switched months is
            // dropped in onEventsPage.
            final int pageYear = year;
            final int pageMonth = month;
            // page advances only when onEventsPage stores the answer's number: after page 2 is
            // merged, the next call asks for 3.
            streamService.loadEvents(year, month, page + 1, (loadedPage, pageEvents, more) -> onEventsPage(pageYear, pageMonth, loadedPage, pageEvents, more));
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // The picked day of the old month is cleared, then loadMonth resets paging for the new
        // month.
        widget.clearSelection();
        loadMonth(date.getYear(), date.getMonth() + 1);
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // A deselection is ignored; only a newly picked day scrolls.
        if (!selected) {
            return;
        }
        // Only loaded events are searched, in list order, so the first card of the day is chosen;
        // a day whose events sit on pages not yet loaded does not scroll.
        for (int i = 0; i < events.size(); i++) {
            if (CalendarDay.from(DateFormatHelper.toCalendar(events.get(i).getStartDate())).equals(date)) {
                binding.recyclerView.smoothScrollToPosition(i);
                return;
            }
        }
    }

    @Override
    public void openEventDetails(int eventId) {
        Intent intent = new Intent(requireContext(), LiveEventActivity.class);
        // The extra key matches the argument name LiveEventDetailsFragment reads.
        intent.putExtra("liveEventId", eventId);
        startActivity(intent);
    }

    @Override
    public void onSignUp(int eventId) {
        streamService.signUp(eventId, event -> {
            // The card is updated even when the fragment has left; the dialog needs isAdded
            // because getChildFragmentManager throws when the fragment is not attached.
            replaceEvent(event);
            if (isAdded()) {
                ReservedLiveEventDialog.newInstance(event).show(getChildFragmentManager(), ReservedLiveEventDialog.class.getSimpleName());
            }
        });
    }

    @Override
    public void onLeave(int eventId) {
        // Nothing is sent yet; the request waits for the dialog's answer through onLeaveConfirmed
        // or onLeaveCancelled.
        LeaveLiveEventDialog.newInstance(eventId).show(getChildFragmentManager(), LeaveLiveEventDialog.class.getSimpleName());
    }

    @Override
    public void onLeaveConfirmed(int eventId) {
        // The server's updated event replaces its card in place.
        streamService.leave(eventId, this::replaceEvent);
    }

    /**
     * Rebinding clears the card's loading state.
     */
    @Override
    public void onLeaveCancelled(int eventId) {
        adapter.notifyDataSetChanged();
    }

    /**
     * A listed event is live now.
     */
    @Override
    public void onStreamReady() {
        MainApplication.setLiveEventActive(true);
    }

    @Override
    public void onJoin(LiveEventModel event) {
        // Only the id is sent; the event from the answer, not the card's copy, goes to the stream
        // screen.
        streamService.join(event.getId(), this::openStream);
    }

    /**
     * The stream plays over the calendar; Back returns to it.
     */
    private void openStream(LiveEventModel event) {
        // The answer can come after the fragment has left; a fragment transaction then would fail,
        // so it is skipped.
        if (!isAdded()) {
            return;
        }
        StreamingFragment fragment = new StreamingFragment();
        Bundle args = new Bundle();
        // The model goes into the Bundle as a Parcelable under the key StreamingFragment is given.
        args.putParcelable("liveEventModel", event);
        fragment.setArguments(args);
        replaceFragment(fragment, StreamingFragment.class.getSimpleName(), R.id.live_event_calendar_container_fl);
    }
}
