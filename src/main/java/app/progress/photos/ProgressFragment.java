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
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leanondigital.bgainzlifestyle.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.h_2;
import com.prolificinteractive.materialcalendarview.i_2;
import com.prolificinteractive.materialcalendarview.o_2;
import com.prolificinteractive.materialcalendarview.p_2;

import app.ui.dialog.PhotoSourceDialogFragment;

import app.dialog.InfoDialogFragment;

import app.base.BaseActivity;

import app.binding.FragmentProgressBinding;

import chat.ChatMessageEvent;

import module.ActivityModule;

import app.progress.di.FourthScreenComponent;

import progressmodule.ProgressModule;

import span.DotSpan;

import util.ResourceUtils;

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

import w2.g_2;

/**
 * Progress screen with a month calendar and first/last photo cards. The calendar marks workout,
 * meal and combined days with dots. Presenter callbacks are posted to the UI thread before they
 * touch binding.
 */
public class ProgressFragment extends BaseFragment implements CalendarView, PhotoSourceDialogFragment.PhotoSourceListener, o_2, p_2 {

    private FragmentProgressBinding binding;

    @Inject
    CalendarPresenter presenter;

    /**
     * Stays false until the first G3. Until then a month change only shows loading and requests
     * nothing.
     */
    private boolean loaded = false;

    private FirstAndLastModel firstAndLastModel;

    private PhotoSourceDialogFragment photoSourceDialog;

    /**
     * Created once per instance. AllPhotoActivity and ViewPhotoActivity both report back here, and
     * RESULT_OK reloads the first and last photos.
     */
    private final androidx.activity.result.b_2<Intent> activityResultLauncher = l4(new b.c_2(), this::onImagePickResult);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false);

        FourthScreenComponent.builder().activityModule(new ActivityModule(p4())).progressModule(new ProgressModule(this)).build().inject(this);

        setupViews();
        return binding.x();
    }

    /**
     * Enabled means alpha 1.0 with base elevation; disabled means alpha 0.3 with inactive
     * elevation. getDimension is truncated to whole pixels.
     */
    private void setLastCardEnabled(boolean enabled) {
        if (enabled) {
            binding.lastPhotoCard.setAlpha(1.0f);
            binding.lastPhotoCard.setCardElevation((int) z2().getDimension(R.dimen.base_card_elevation));
        } else {
            binding.lastPhotoCard.setAlpha(0.3f);
            binding.lastPhotoCard.setCardElevation((int) z2().getDimension(R.dimen.base_inactive_card_elevation));
        }
    }

    private void onImagePickResult(ActivityResult result) {
        if (result.b() == Activity.RESULT_OK) {
            requestPhotos();
        }
    }

    View.OnClickListener imageInfoClickListener = this::onImageInfoClick;
    View.OnClickListener firstPhotoClickListener = this::onFirstPhotoClick;
    View.OnClickListener lastPhotoClickListener = this::onLastPhotoClick;

    private void onImageInfoClick(View view) {
        new InfoDialogFragment(
                appStrings.getProgressTitleText(),
                appStrings.getImageInfoDialogDescriptionText(),
                ResourceUtils.getDrawable(q4(), R.drawable.progress_images))
                .l5(p4().O0(), InfoDialogFragment.class.getSimpleName());
    }

    /**
     * Ignored until photos have arrived. A drawable in the first image view opens the viewer;
     * otherwise the source picker opens.
     */
    private void onFirstPhotoClick(View view) {
        if (firstAndLastModel != null) {
            openPhotoOrPicker(binding.firstPhotoIv.getDrawable() != null, firstAndLastModel.getFirstPhotoModel());
        }
    }

    private void onLastPhotoClick(View view) {
        // A drawable in the first image view counts as a first photo existing. Without one, the
        // last card only shows an error.
        if (binding.firstPhotoIv.getDrawable() == null) {
            showToast(appStrings.getProgressImageInactiveErrorText());
        } else {
            openPhotoOrPicker(binding.lastPhotoIv.getDrawable() != null, firstAndLastModel.getLastPhotoModel());
        }
    }

    /**
     * Sticky, so the latest event arrives as soon as the fragment registers. Delivery is already
     * on the main thread, so runOnUiThread runs the update at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChatEvent(ChatMessageEvent event) {
        p4().runOnUiThread(() -> onChatMessageMainThread(event));
    }

    private void onChatMessageMainThread(ChatMessageEvent event) {
        setChatNotificationIcon(event.hasNewMessages());
    }

    /**
     * The names serve as tags for markCalendarDays. COMBINED days get two dots, one meal and one
     * workout.
     */
    public enum ProgressDataType {
        WORKOUT,
        MEAL,
        COMBINED
    }

    @Override
    public void showCalendarData(CalendarListDataModel calendarListDataModel) {
        p4().runOnUiThread(() -> showCalendarData2(calendarListDataModel));
    }

    private void showCalendarData2(CalendarListDataModel calendarListDataModel) {
        binding.calendarView.G();

        markCalendarDays(calendarListDataModel.getCalendarDayWorkoutList(), ProgressDataType.WORKOUT.name());
        markCalendarDays(calendarListDataModel.getCalendarDayRecipeList(), ProgressDataType.MEAL.name());
        markCalendarDays(calendarListDataModel.getCalendarDayCombinedList(), ProgressDataType.COMBINED.name());

        markSelectedDays(calendarListDataModel.getCalendarDayWorkoutList(), calendarListDataModel.getCalendarDayRecipeList(), calendarListDataModel.getCalendarDayCombinedList());
        binding.setIsLoading(false);
    }

    /**
     * Adds one decorator per category, matching days in eventDays by CalendarDay equality. Matched
     * days get the selected-text colour and a 10.0F DotSpan.
     */
    private void markCalendarDays(List<CalendarDay> eventDays, String dataType) {
        binding.calendarView.j(
                new h_2() {
                    @Override
                    public boolean b(CalendarDay day) {
                        return eventDays.contains(day);
                    }

                    @Override
                    public void a(i_2 view) {
                        // An unrecognised dataType keeps the empty array, so the dot span gets no
                        // colours.
                        int[] dotColors = new int[0];
                        if (dataType.equals(ProgressDataType.WORKOUT.name())) {
                            dotColors = new int[]{ResourceUtils.getColor(q4(), R.color.calendar_selection_date_workout_background)};
                        } else if (dataType.equals(ProgressDataType.MEAL.name())) {
                            dotColors = new int[]{ResourceUtils.getColor(q4(), R.color.calendar_selection_date_meal_background)};
                        } else if (dataType.equals(ProgressDataType.COMBINED.name())) {
                            dotColors = new int[]{ResourceUtils.getColor(q4(), R.color.calendar_selection_date_meal_background), ResourceUtils.getColor(q4(), R.color.calendar_selection_date_workout_background)};
                        }

                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(q4(), R.color.calendar_selected_day_text_color));
                        view.a(foregroundColorSpan);
                        view.a(new DotSpan(10.0F, dotColors));
                    }
                });
    }

    /**
     * Selects every listed day whose f() equals f() of getCurrentDate(). Null lists are skipped,
     * and a day in several lists is selected repeatedly.
     */
    private void markSelectedDays(List<CalendarDay> w, List<CalendarDay> r, List<CalendarDay> c) {
        if (w != null) {
            for (CalendarDay day : w) {
                if (day.f() == binding.calendarView.getCurrentDate().f()) {
                    binding.calendarView.I(day, true);
                }
            }
        }

        if (r != null) {
            for (CalendarDay day : r) {
                if (day.f() == binding.calendarView.getCurrentDate().f()) {
                    binding.calendarView.I(day, true);
                }
            }
        }

        if (c != null) {
            for (CalendarDay day : c) {
                if (day.f() == binding.calendarView.getCurrentDate().f()) {
                    binding.calendarView.I(day, true);
                }
            }
        }
    }

    @Override
    public void showFirstAndLast(FirstAndLastModel firstAndLastModel) {
        p4().runOnUiThread(() -> showFirstAndLastPhotos(firstAndLastModel));
    }

    private void dismissPhotoDialog() {
        if (photoSourceDialog != null && photoSourceDialog.d3()) {
            photoSourceDialog.V4();
        }
    }

    /**
     * An empty first URL means no photos: both cards are cleared, the last card is disabled and
     * the picker is closed. A first photo already shown is not reloaded, which avoids flashing its
     * placeholder.
     */
    private void showFirstAndLastPhotos(FirstAndLastModel firstAndLastModel) {
        this.firstAndLastModel = firstAndLastModel;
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
            bindLastPhoto(firstAndLastModel.getLastPhotoModel().getImageUrl() != null && !firstAndLastModel.getLastPhotoModel().getImageUrl().isEmpty());
            // Enabled exactly when there is no last photo, so the card offers adding one. A null
            // or empty URL gives enabled true and bindLastPhoto(false).
            setLastCardEnabled((firstAndLastModel.getLastPhotoModel().getImageUrl() == null || firstAndLastModel.getLastPhotoModel().getImageUrl().isEmpty()));
        }
    }

    private void bindLastPhoto(boolean show) {
        if (show) {
            binding.lastPhotoPlaceholder.setVisibility(View.GONE);
            // Each time k runs, another full bind is scheduled 500 ms later, with no count kept.
            // Each time i runs, the last card is enabled and the picker dialog is closed.
            Glide.with(binding.x()).load(firstAndLastModel.getLastPhotoModel().getImageUrl()).I0(new g_2<Drawable>() {
                private void retryLoad() {
                    reloadLastPhoto(ProgressFragment.this, true);
                }

                @Override
                public boolean i(Drawable resource, Object model, x2.i_2<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                    // This overrides the enabled state set in showFirstAndLastPhotos whenever this
                    // callback runs.
                    updateLastCard(ProgressFragment.this, true);
                    onPhotoLoadFailed(ProgressFragment.this);
                    return false;
                }

                @Override
                public boolean k(g2.q_2 e, Object model, x2.i_2<Drawable> target, boolean isFirstResource) {
                    // Retry loading after a short delay
                    Handler mainHandler = new Handler(Looper.getMainLooper());

                    // The delayed bind re-reads firstAndLastModel, so it uses the URL current at
                    // that moment, not the one that failed.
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
            // Clearing cancels any pending load and removes the drawable. The click handlers read
            // a missing drawable as no photo.
            Glide.with(binding.x()).clear(binding.lastPhotoIv);
            binding.lastPhotoPlaceholder.setVisibility(View.VISIBLE);
            binding.lastPhotoContainer.setVisibility(View.GONE);
        }
    }

    private void bindFirstPhoto(boolean show) {
        if (show) {
            binding.firstPhotoPlaceholder.setVisibility(View.GONE);
            Glide.with(binding.x()).load(firstAndLastModel.getFirstPhotoModel().getImageUrl()).I0(new g_2<Drawable>() {

                private void retryLoad() {
                    reloadFirstPhoto(ProgressFragment.this, true);
                }

                @Override
                public boolean i(Drawable resource, Object model, x2.i_2<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                    onPhotoLoadFailed(ProgressFragment.this);
                    return false;
                }

                @Override
                public boolean k(g2.q_2 e, Object model, x2.i_2<Drawable> target, boolean isFirstResource) {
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
            Glide.with(binding.x()).clear(binding.firstPhotoIv);
            binding.firstPhotoPlaceholder.setVisibility(View.VISIBLE);
            binding.firstPhotoContainer.setVisibility(View.GONE);
        }
    }

    private void openAllPhotos(View view) {
        activityResultLauncher.a(new Intent(p4(), AllPhotoActivity.class));
    }

    private void onMenuClick(View view) {
        ((BaseActivity) p4()).startChatActivity(false);
    }

    /**
     * Loading shows on every month change, but data is requested only once loaded is set. Earlier
     * changes rely on G3's own request to clear loading.
     */
    @Override
    public void m1(MaterialCalendarView widget, CalendarDay date) {
        binding.setIsLoading(true);
        widget.o();
        widget.G();
        if (loaded) {
            presenter.loadCalendarData(date.g(), date.f());
        }
    }

    /**
     * A date reported as selected is deselected. Otherwise it is selected again and
     * ActivitiesActivity opens with g(), f() and e() under calendarYear, calendarMonth and
     * calendarDay.
     */
    @Override
    public void u0(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        if (selected) {
            widget.I(date, false);
        } else {
            widget.I(date, true);

            Intent intent = new Intent(p4(), ActivitiesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("calendarYear", date.g());
            bundle.putInt("calendarMonth", date.f());
            bundle.putInt("calendarDay", date.e());
            intent.putExtras(bundle);
            N4(intent);
        }
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * Every hideLoading from the presenter also refreshes the photo cards.
     */
    @Override
    public void hideLoading() {
        p4().runOnUiThread(this::requestPhotos);
    }

    @Override
    public void G3() {
        super.G3();
        // When isPlaybackPaused() is true, the current month is reloaded and setMuted(false)
        // follows. If this coincides with the first resume, calendar data is requested twice.
        if (isPlaybackPaused()) {
            binding.setIsLoading(true);
            presenter.loadCalendarData(binding.calendarView.getCurrentDate().g(), binding.calendarView.getCurrentDate().f());
            setMuted(false);
        }
        // The first resume loads the calendar and both photos exactly once. Later resumes do not
        // repeat these loads.
        if (!loaded) {
            loaded = true;
            presenter.loadCalendarData(binding.calendarView.getCurrentDate().g(), binding.calendarView.getCurrentDate().f());
            presenter.loadFirstAndLastPhotos();
        }
    }

    @Override
    public void q3() {
        super.q3();
        presenter.detachView();
    }

    private void setupViews() {
        setupToolbar();

        binding.calendarView.setOnMonthChangedListener(this);
        binding.calendarView.setOnDateChangedListener(this);

        binding.calendarTitleTv.setText(appStrings.getCalendarTitleText());
        binding.progressImagesTitleTv.setText(appStrings.getProgressImagesTitleText());
        binding.addFirstPhotoTv.setText(appStrings.getProgressImagesAddYourPhotoText());
        binding.addLastPhotoTv.setText(appStrings.getProgressImagesAddYourPhotoText());
        binding.seeAllTv.setText(appStrings.getProgressImagesSeeAllText());

        binding.firstPhotoCard.setCardElevation((int) z2().getDimension(R.dimen.base_card_elevation));
        binding.firstPhotoCard.setOnClickListener(firstPhotoClickListener);
        binding.lastPhotoCard.setOnClickListener(lastPhotoClickListener);
        binding.seeAllTv.setOnClickListener(this::openAllPhotos);

        binding.imageInfoButton.setOnClickListener(imageInfoClickListener);

        binding.workoutsTv.setText(appStrings.getmProgressWorkouts());
        binding.mealsTv.setText(appStrings.getmProgressMeals());

        binding.calendarView.O().g()
                .k(CalendarDay.a(binding.calendarView.getCurrentDate().g(), binding.calendarView.getCurrentDate().f(), calendar.getActualMaximum(Integer.valueOf(5)))).g();
    }

    public void setupToolbar() {
        CustomToolbar customToolbar = binding.toolbarContainer.getCustomToolbar();

        customToolbar.setToolbarTitle(appStrings.getProgressTitleText());
        customToolbar.setLeftImageButtonOnClickListener(this::onMenuClick);

        setChatNotificationIcon(((BaseActivity) p4()).isChatNewMessagesState());
    }

    private void setChatNotificationIcon(boolean isChatNewMessagesState) {
        binding.toolbarContainer.getCustomToolbar()
                .setLeftImageButton(isChatNewMessagesState ? R.drawable.ic_message_notification_active : R.drawable.ic_message_notification_inactive);
    }

    /**
     * An uploaded photo goes to ViewPhotoActivity as JSON under activityData, and the result
     * returns through the launcher. Otherwise the picker opens, and a chosen file comes back
     * through uploadPhoto.
     */
    private void openPhotoOrPicker(boolean isUploaded, FirstAndLastProgressPhotoModel selected) {
        if (isUploaded) {
            String jsonString = new Gson().toJson(selected);
            Intent intent = new Intent(p4(), ViewPhotoActivity.class);
            intent.putExtra("activityData", jsonString);
            activityResultLauncher.a(intent);
        } else {
            // Kept in a field so that empty data and photo load callbacks can close it.
            photoSourceDialog = new PhotoSourceDialogFragment(this);
            photoSourceDialog.l5(p4().O0(), PhotoSourceDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void uploadPhoto(File file) {
        presenter.uploadPhoto(file);
    }

    private void requestPhotos() {
        presenter.loadFirstAndLastPhotos();
    }

    /**
     * Static helpers let the anonymous Glide listeners reach this fragment's private methods.
     */
    static void onPhotoLoadFailed(ProgressFragment fragment) {
        fragment.dismissPhotoDialog();
    }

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
