/*
 * Shows a monthly calendar that marks workout, meal and combined days, plus cards for the first
 * and last progress photos. CalendarPresenter is injected in onCreateView with this fragment as
 * its view. It answers loadCalendarData and loadFirstAndLastPhotos through showCalendarData and
 * showFirstAndLast, and each of these posts its work to the UI thread before touching the binding.
 * Tapping a card either opens the stored photo or opens a PhotoSourceDialogFragment, whose chosen
 * file goes to uploadPhoto. Screens launched through activityResultLauncher trigger a photo reload
 * when they return RESULT_OK. The first onResume sets loaded and makes the first requests, and
 * later month changes request their own month.
 */
package app.progress.photos;

import calendar.CalendarPresenter;
import calendar.CalendarView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.leanondigital.bgainzlifestyle.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import app.ui.dialog.PhotoSourceDialogFragment;

import app.dialog.InfoDialogFragment;

import app.base.BaseActivity;

import app.binding.FragmentProgressBinding;

import events.ChatMessageEvent;

import modules.ActivityModule;

import app.progress.di.ProgressComponent;

import progressmodule.ProgressModule;

import span.DotSpan;

import utils.ResourceUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.base.BaseFragment;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.progress.api.models.response.CalendarListDataModel;
import us.obvetra.app.progress.api.models.response.FirstAndLastModel;
import us.obvetra.app.progress.api.models.response.FirstAndLastProgressPhotoModel;
import us.obvetra.app.progress.ui.activities.ActivitiesActivity;
import us.obvetra.app.progress.ui.activities.AllPhotoActivity;
import us.obvetra.app.progress.ui.activities.ViewPhotoActivity;

public class ProgressFragment extends BaseFragment implements CalendarView, PhotoSourceDialogFragment.PhotoSourceListener, OnDateSelectedListener, OnMonthChangedListener {

    /**
     * Set in onCreateView; every UI method here reads it and assumes that has already run.
     */
    private FragmentProgressBinding binding;

    @Inject
    CalendarPresenter presenter;

    /**
     * Stays false until the first onResume. Until then a month change only shows loading and requests
     * nothing.
     */
    private boolean loaded = false;

    /**
     * Holds the latest model from showFirstAndLastPhotos and stays null until the first response
     * arrives, which is why onFirstPhotoClick checks it.
     */
    private FirstAndLastModel firstAndLastModel;

    /**
     * Kept so that a successful photo load, or a response with no first photo, can close the
     * picker that is showing.
     */
    private PhotoSourceDialogFragment photoSourceDialog;

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. AllPhotoActivity and ViewPhotoActivity are both launched through
     * it, so their results both reach onImagePickResult.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePickResult);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false);

        // Injection happens here, before onResume uses presenter. ProgressModule receives this
        // fragment, which is how the presenter's view callbacks reach it.
        ProgressComponent.builder().activityModule(new ActivityModule(requireActivity())).progressModule(new ProgressModule(this)).build().inject(this);

        setupViews();
        return binding.getRoot();
    }

    /**
     * Disabled means 30% opacity with the inactive elevation; enabled means full opacity with the
     * base elevation. Both dimensions are cast to int.
     */
    private void setLastCardEnabled(boolean enabled) {
        if (enabled) {
            binding.lastPhotoCard.setAlpha(1.0f);
            binding.lastPhotoCard.setCardElevation((int) getResources().getDimension(R.dimen.base_card_elevation));
        } else {
            binding.lastPhotoCard.setAlpha(0.3f);
            binding.lastPhotoCard.setCardElevation((int) getResources().getDimension(R.dimen.base_inactive_card_elevation));
        }
    }

    /**
     * Any other result code, including a cancelled screen, leaves the photos as they are.
     */
    private void onImagePickResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            requestPhotos();
        }
    }

    /**
     * Created at field initialization, so they already exist when setupViews attaches them.
     */
    View.OnClickListener imageInfoClickListener = this::onImageInfoClick;
    View.OnClickListener firstPhotoClickListener = this::onFirstPhotoClick;
    View.OnClickListener lastPhotoClickListener = this::onLastPhotoClick;

    private void onImageInfoClick(View view) {
        new InfoDialogFragment(
                appStrings.getProgressTitleText(),
                appStrings.getImageInfoDialogDescriptionText(),
                ResourceUtils.getDrawable(requireContext(), R.drawable.progress_images))
                .show(requireActivity().getSupportFragmentManager(), InfoDialogFragment.class.getSimpleName());
    }

    /**
     * Whether the first image view already holds a drawable decides the action: a drawable means a
     * photo to view, none means the picker. Before the first response the model is null and the
     * click is ignored.
     */
    private void onFirstPhotoClick(View view) {
        if (firstAndLastModel != null) {
            openPhotoOrPicker(binding.firstPhotoIv.getDrawable() != null, firstAndLastModel.getFirstPhotoModel());
        }
    }

    private void onLastPhotoClick(View view) {
        // The last card acts only once the first photo is shown; until then a toast explains. The
        // model is non-null on the else path, because the first image view is only loaded after
        // showFirstAndLastPhotos has stored it.
        if (binding.firstPhotoIv.getDrawable() == null) {
            showToast(appStrings.getProgressImageInactiveErrorText());
        } else {
            openPhotoOrPicker(binding.lastPhotoIv.getDrawable() != null, firstAndLastModel.getLastPhotoModel());
        }
    }

    /**
     * Because the subscription is sticky, the most recent ChatMessageEvent posted before
     * registration is delivered as well; the icon update is then posted through runOnUiThread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChatEvent(ChatMessageEvent event) {
        requireActivity().runOnUiThread(() -> onChatMessageMainThread(event));
    }

    private void onChatMessageMainThread(ChatMessageEvent event) {
        setChatNotificationIcon(event.hasNewMessages());
    }

    /**
     * The names of these constants are the type strings that markCalendarDays compares to pick dot
     * colours.
     */
    public enum ProgressDataType {
        WORKOUT,
        MEAL,
        COMBINED
    }

    @Override
    public void showCalendarData(CalendarListDataModel calendarListDataModel) {
        // The presenter may call from any thread, so the work is posted to the UI thread before
        // the binding is touched.
        requireActivity().runOnUiThread(() -> showCalendarData2(calendarListDataModel));
    }

    private void showCalendarData2(CalendarListDataModel calendarListDataModel) {
        // Decorators accumulate on the view, so the old set is removed first; otherwise dots from
        // earlier data would stay drawn.
        binding.calendarView.removeDecorators();

        markCalendarDays(calendarListDataModel.getCalendarDayWorkoutList(), ProgressDataType.WORKOUT.name());
        markCalendarDays(calendarListDataModel.getCalendarDayRecipeList(), ProgressDataType.MEAL.name());
        markCalendarDays(calendarListDataModel.getCalendarDayCombinedList(), ProgressDataType.COMBINED.name());

        // Loading is cleared only after the dots and selections are in place.
        markSelectedDays(calendarListDataModel.getCalendarDayWorkoutList(), calendarListDataModel.getCalendarDayRecipeList(), calendarListDataModel.getCalendarDayCombinedList());
        binding.setIsLoading(false);
    }

    /**
     * Each call adds one decorator that holds its own list, so a day present in several lists is
     * decorated by each of those decorators.
     */
    private void markCalendarDays(List<CalendarDay> eventDays, String dataType) {
        binding.calendarView.addDecorator(
                new DayViewDecorator() {
                    @Override
                    public boolean shouldDecorate(CalendarDay day) {
                        return eventDays.contains(day);
                    }

                    @Override
                    public void decorate(DayViewFacade view) {
                        // WORKOUT gets one workout-coloured dot and MEAL gets one meal-coloured
                        // dot. COMBINED gets two dots, meal colour then workout colour. Any other
                        // string leaves the array empty. Every decorated day also gets the
                        // selected-day text colour.
                        int[] dotColors = new int[0];
                        if (dataType.equals(ProgressDataType.WORKOUT.name())) {
                            dotColors = new int[]{ResourceUtils.getColor(requireContext(), R.color.calendar_selection_date_workout_background)};
                        } else if (dataType.equals(ProgressDataType.MEAL.name())) {
                            dotColors = new int[]{ResourceUtils.getColor(requireContext(), R.color.calendar_selection_date_meal_background)};
                        } else if (dataType.equals(ProgressDataType.COMBINED.name())) {
                            dotColors = new int[]{ResourceUtils.getColor(requireContext(), R.color.calendar_selection_date_meal_background), ResourceUtils.getColor(requireContext(), R.color.calendar_selection_date_workout_background)};
                        }

                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(requireContext(), R.color.calendar_selected_day_text_color));
                        view.addSpan(foregroundColorSpan);
                        view.addSpan(new DotSpan(10.0F, dotColors));
                    }
                });
    }

    /**
     * Selects every listed day whose getMonth() equals getMonth() of getCurrentDate(). Null lists are skipped,
     * and a day in several lists is selected repeatedly.
     */
    private void markSelectedDays(List<CalendarDay> w, List<CalendarDay> r, List<CalendarDay> c) {
        if (w != null) {
            for (CalendarDay day : w) {
                if (day.getMonth() == binding.calendarView.getCurrentDate().getMonth()) {
                    binding.calendarView.setDateSelected(day, true);
                }
            }
        }

        if (r != null) {
            for (CalendarDay day : r) {
                if (day.getMonth() == binding.calendarView.getCurrentDate().getMonth()) {
                    binding.calendarView.setDateSelected(day, true);
                }
            }
        }

        if (c != null) {
            for (CalendarDay day : c) {
                if (day.getMonth() == binding.calendarView.getCurrentDate().getMonth()) {
                    binding.calendarView.setDateSelected(day, true);
                }
            }
        }
    }

    @Override
    public void showFirstAndLast(FirstAndLastModel firstAndLastModel) {
        // Posted to the UI thread for the same reason as showCalendarData.
        requireActivity().runOnUiThread(() -> showFirstAndLastPhotos(firstAndLastModel));
    }

    private void dismissPhotoDialog() {
        // The field is null until a picker has been opened, and the isVisible check avoids
        // dismissing a dialog that is not showing.
        if (photoSourceDialog != null && photoSourceDialog.isVisible()) {
            photoSourceDialog.dismiss();
        }
    }

    private void showFirstAndLastPhotos(FirstAndLastModel firstAndLastModel) {
        this.firstAndLastModel = firstAndLastModel;
        // An empty first URL means there are no photos. For example, first URL "" clears both
        // image views, shows both placeholders, dims the last card and closes the picker.
        if (firstAndLastModel.getFirstPhotoModel().getImageUrl().isEmpty()) {
            setLastCardEnabled(false);
            bindLastPhoto(false);
            bindFirstPhoto(false);
            dismissPhotoDialog();
        } else {
            // Check if photo already bound, if so then dont show first photo card loading.
            if (binding.firstPhotoIv.getDrawable() == null) {
                bindFirstPhoto(true);
            }
            // Example: a last URL that is null or "" makes bindLastPhoto(false) clear the image
            // and setLastCardEnabled(true) light the card so it can be tapped to add one. A
            // non-empty URL binds the image and dims the card until onResourceReady enables it.
            bindLastPhoto(firstAndLastModel.getLastPhotoModel().getImageUrl() != null && !firstAndLastModel.getLastPhotoModel().getImageUrl().isEmpty());
            setLastCardEnabled((firstAndLastModel.getLastPhotoModel().getImageUrl() == null || firstAndLastModel.getLastPhotoModel().getImageUrl().isEmpty()));
        }
    }

    private void bindLastPhoto(boolean show) {
        // The label and date are filled in immediately, not after the image arrives.
        if (show) {
            binding.lastPhotoPlaceholder.setVisibility(View.GONE);
            // Each time onLoadFailed runs, another full bind is scheduled 500 ms later, with no count kept,
            // for as long as the view exists.
            // Each time onResourceReady runs, the last card is enabled and the picker dialog is closed.
            Glide.with(binding.getRoot()).load(firstAndLastModel.getLastPhotoModel().getImageUrl()).listener(new RequestListener<Drawable>() {
                private void retryLoad() {
                    // A retry that falls due after the view is gone would load into a destroyed
                    // screen, so it ends the retries instead.
                    if (getView() != null) {
                        reloadLastPhoto(ProgressFragment.this, true);
                    }
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    updateLastCard(ProgressFragment.this, true);
                    onPhotoLoadFailed(ProgressFragment.this);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Retry loading after a short delay
                    Handler mainHandler = new Handler(Looper.getMainLooper());

                    Runnable myRunnable = () -> {
                        retryLoad();
                    };
                    mainHandler.postDelayed(myRunnable, 500);
                    return false;
                }

            }).into(binding.lastPhotoIv);
            binding.lastPhotoContainer.setVisibility(View.VISIBLE);

            binding.lastPhotoLabelTv.setText(appStrings.getProgressImageLastText());
            binding.lastPhotoDateTv.setText(firstAndLastModel.getLastPhotoModel().getDisplayDate());
        } else {
            // clear cancels any pending Glide request for the view and empties it, so a later
            // getDrawable check on it reads null.
            Glide.with(binding.getRoot()).clear(binding.lastPhotoIv);
            binding.lastPhotoPlaceholder.setVisibility(View.VISIBLE);
            binding.lastPhotoContainer.setVisibility(View.GONE);
        }
    }

    private void bindFirstPhoto(boolean show) {
        if (show) {
            binding.firstPhotoPlaceholder.setVisibility(View.GONE);
            // Like bindLastPhoto, each failure schedules another full bindFirstPhoto 500 ms later
            // while the view exists. A success only closes the picker dialog and leaves the card
            // state alone.
            Glide.with(binding.getRoot()).load(firstAndLastModel.getFirstPhotoModel().getImageUrl()).listener(new RequestListener<Drawable>() {

                private void retryLoad() {
                    if (getView() != null) {
                        reloadFirstPhoto(ProgressFragment.this, true);
                    }
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    onPhotoLoadFailed(ProgressFragment.this);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Retry loading after a short delay
                    Handler mainHandler = new Handler(Looper.getMainLooper());

                    Runnable myRunnable = () -> {
                        retryLoad();
                    };
                    mainHandler.postDelayed(myRunnable, 500);
                    return false;
                }
            }).into(binding.firstPhotoIv);

            binding.firstPhotoContainer.setVisibility(View.VISIBLE);

            binding.firstPhotoLabelTv.setText(appStrings.getProgressImageFirstText());
            binding.firstPhotoDateTv.setText(firstAndLastModel.getFirstPhotoModel().getDisplayDate());
        } else {
            Glide.with(binding.getRoot()).clear(binding.firstPhotoIv);
            binding.firstPhotoPlaceholder.setVisibility(View.VISIBLE);
            binding.firstPhotoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Launched through the launcher, so a RESULT_OK return reloads the photos.
     */
    private void openAllPhotos(View view) {
        activityResultLauncher.launch(new Intent(requireActivity(), AllPhotoActivity.class));
    }

    /**
     * The cast requires the host activity to be a BaseActivity.
     */
    private void onMenuClick(View view) {
        ((BaseActivity) requireActivity()).startChatActivity(false);
    }

    /**
     * Loading shows on every month change, but data is requested only once loaded is set. Earlier
     * changes rely on onResume's own request to clear loading.
     */
    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        binding.setIsLoading(true);
        // Selections and dots of the previous month are dropped; showCalendarData redraws them
        // when data for the new month arrives.
        widget.clearSelection();
        widget.removeDecorators();
        if (loaded) {
            presenter.loadCalendarData(date.getYear(), date.getMonth());
        }
    }

    /**
     * A date reported as selected is deselected. Otherwise it is selected again and
     * ActivitiesActivity opens with getYear(), getMonth() and getDay() under calendarYear, calendarMonth and
     * calendarDay.
     */
    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // In multiple-selection mode, tapping an unmarked day selects it, so the call arrives with
        // selected true and the selection is undone at once, opening nothing. Tapping a marked day
        // deselects it, so the call arrives false; the day is re-selected and its activities open.
        if (selected) {
            widget.setDateSelected(date, false);
        } else {
            widget.setDateSelected(date, true);

            Intent intent = new Intent(requireActivity(), ActivitiesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("calendarYear", date.getYear());
            bundle.putInt("calendarMonth", date.getMonth());
            bundle.putInt("calendarDay", date.getDay());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        // hideLoading does not change the loading flag here; it starts a new
        // loadFirstAndLastPhotos on the UI thread.
        requireActivity().runOnUiThread(this::requestPhotos);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When isPlaybackPaused() is true, the current month is requested again and
        // setMuted(false) is called. On a first resume this branch and the loaded branch can each
        // send a calendar request.
        if (isPlaybackPaused()) {
            binding.setIsLoading(true);
            presenter.loadCalendarData(binding.calendarView.getCurrentDate().getYear(), binding.calendarView.getCurrentDate().getMonth());
            setMuted(false);
        }
        if (!loaded) {
            // loaded is set before the requests, so month changes from now on load their own data.
            loaded = true;
            presenter.loadCalendarData(binding.calendarView.getCurrentDate().getYear(), binding.calendarView.getCurrentDate().getMonth());
            presenter.loadFirstAndLastPhotos();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached on destroy so the presenter's view reference ends with the fragment.
        presenter.detachView();
    }

    private void setupViews() {
        setupToolbar();

        binding.calendarView.setOnMonthChangedListener(this);
        // The date listener is onDateSelected on this fragment.
        binding.calendarView.setOnDateChangedListener(this);
        // Marked days stay selected together; a tap on one deselects it, which onDateSelected reads.
        binding.calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);

        binding.calendarTitleTv.setText(appStrings.getCalendarTitleText());
        binding.progressImagesTitleTv.setText(appStrings.getProgressImagesTitleText());
        binding.addFirstPhotoTv.setText(appStrings.getProgressImagesAddYourPhotoText());
        binding.addLastPhotoTv.setText(appStrings.getProgressImagesAddYourPhotoText());
        binding.seeAllTv.setText(appStrings.getProgressImagesSeeAllText());

        binding.firstPhotoCard.setCardElevation((int) getResources().getDimension(R.dimen.base_card_elevation));
        binding.firstPhotoCard.setOnClickListener(firstPhotoClickListener);
        binding.lastPhotoCard.setOnClickListener(lastPhotoClickListener);
        binding.seeAllTv.setOnClickListener(this::openAllPhotos);

        binding.imageInfoButton.setOnClickListener(imageInfoClickListener);

        binding.workoutsTv.setText(appStrings.getmProgressWorkouts());
        binding.mealsTv.setText(appStrings.getmProgressMeals());

        // Sets the maximum date to the view's current year and month, with the day taken from
        // calendar.getActualMaximum(Integer.valueOf(5)), so later months cannot be reached.
        binding.calendarView.state().edit()
                .setMaximumDate(CalendarDay.from(binding.calendarView.getCurrentDate().getYear(), binding.calendarView.getCurrentDate().getMonth(), calendar.getActualMaximum(Integer.valueOf(5)))).commit();
    }

    public void setupToolbar() {
        CustomToolbar customToolbar = binding.toolbarContainer.getCustomToolbar();

        customToolbar.setToolbarTitle(appStrings.getProgressTitleText());
        customToolbar.setLeftImageButtonOnClickListener(this::onMenuClick);

        // The initial icon comes from the activity's stored chat state; later changes arrive
        // through onChatEvent.
        setChatNotificationIcon(((BaseActivity) requireActivity()).isChatNewMessagesState());
    }

    private void setChatNotificationIcon(boolean isChatNewMessagesState) {
        // true selects the active notification icon, false the inactive one.
        binding.toolbarContainer.getCustomToolbar()
                .setLeftImageButton(isChatNewMessagesState ? R.drawable.ic_message_notification_active : R.drawable.ic_message_notification_inactive);
    }

    /**
     * An uploaded photo goes to ViewPhotoActivity as JSON under activityData, and the result
     * returns through the launcher. Otherwise the picker opens, and a chosen file comes back
     * through onFileSelected.
     */
    private void openPhotoOrPicker(boolean isUploaded, FirstAndLastProgressPhotoModel selected) {
        if (isUploaded) {
            String jsonString = new Gson().toJson(selected);
            Intent intent = new Intent(requireActivity(), ViewPhotoActivity.class);
            intent.putExtra("activityData", jsonString);
            activityResultLauncher.launch(intent);
        } else {
            photoSourceDialog = new PhotoSourceDialogFragment(this);
            photoSourceDialog.show(requireActivity().getSupportFragmentManager(), PhotoSourceDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onFileSelected(File file) {
        // The upload result comes back through the presenter's callbacks; the picker stays open
        // until dismissPhotoDialog runs.
        presenter.uploadPhoto(file);
    }

    private void requestPhotos() {
        presenter.loadFirstAndLastPhotos();
    }

    /**
     * Closes the picker. Both onResourceReady callbacks call it, and it is never called on
     * failure.
     */
    static void onPhotoLoadFailed(ProgressFragment fragment) {
        fragment.dismissPhotoDialog();
    }

    /**
     * These static helpers let the anonymous Glide listeners reach private members through
     * ProgressFragment.this.
     */
    static void updateLastCard(ProgressFragment fragment, boolean enabled) {
        fragment.setLastCardEnabled(enabled);
    }

    static void reloadLastPhoto(ProgressFragment fragment, boolean show) {
        fragment.bindLastPhoto(show);
    }

    static void reloadFirstPhoto(ProgressFragment fragment, boolean show) {
        fragment.bindFirstPhoto(show);
    }
}
