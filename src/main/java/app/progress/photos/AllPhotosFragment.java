/*
 * Runs the all-photos progress screen, which shows the earliest and latest photos in two cards
 * above a paged list of every photo, all fetched through the injected presenter. onCreateView
 * requests the first/last pair, and onProgressLoaded then draws both cards and asks for page 1.
 * Each page reaches showPhotos, which fills or extends the adapter, and reaching the bottom of the
 * scroll view asks for the next page. pageNumber, hasMore and loadingMore are shared by the scroll
 * handler, showPhotos and onError to keep paging consistent. New photos come from the source
 * dialog through onFileSelected, and a RESULT_OK from the viewer reloads the pair.
 */
package app.progress.photos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.leanondigital.bgainzlifestyle.R;

import adapters.PhotosAdapter;

import app.ui.dialog.PhotoSourceDialogFragment;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import app.binding.FragmentAllPhotoBinding;
import ui.base.BaseFragment;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.progress.api.models.response.FirstAndLastModel;
import us.obvetra.app.progress.api.models.response.FirstAndLastProgressPhotoModel;
import us.obvetra.app.progress.ui.activities.AllPhotoActivity;
import us.obvetra.app.progress.ui.activities.ViewPhotoActivity;

import modules.ActivityModule;

import app.progress.di.ScreenComponent;

import modules.AllPhotosModule;

import allphotos.AllPhotosPresenter;
import allphotos.AllPhotosView;

public class AllPhotosFragment extends BaseFragment implements AllPhotosView,
        PhotosAdapter.PhotoSelectListener, PhotoSourceDialogFragment.PhotoSourceListener,
        NestedScrollView.OnScrollChangeListener {
    /**
     * Injected in onCreateView by ScreenComponent; every data request and upload goes through it.
     */
    @Inject
    AllPhotosPresenter callback;
    private FragmentAllPhotoBinding binding;
    private PhotosAdapter adapter;
    /**
     * Latest first/last pair from showProgress; the card click handlers and both Glide loaders
     * read it.
     */
    private FirstAndLastModel progressData;
    private PhotoSourceDialogFragment dialog;
    /**
     * Page of the most recent list request; showPhotos treats 1 as replace-the-list and as the
     * only page whose emptiness means no photos at all.
     */
    private int pageNumber = 1;
    /**
     * True only after a response reported more pages; the scroll handler loads nothing while it is
     * false.
     */
    private boolean hasMore = false;
    /**
     * True while a next-page request is in flight, so onError knows whether to roll paging back.
     */
    private boolean loadingMore = false;
    /**
     * Main-looper handler for the delayed Glide retries; onDestroyView drops every pending post.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    /**
     * Stores the pair and draws the cards only when the first photo has a URL; the first image is
     * reloaded only if nothing is drawn yet. Paging then restarts at page 1 in every case.
     */
    private void showProgress(FirstAndLastModel data) {
        progressData = data;
        if (data.getFirstPhotoModel().isHasImageUrl()) {
            if (binding.firstPhotoView.getDrawable() == null) {
                loadFirstPhoto();
            }
            if (progressData.getLastPhotoModel().isHasImageUrl()) {
                showLastPhoto(true);
            } else {
                showLastPhoto(false);
                // With no last image there is no onResourceReady to close the source dialog, so it
                // is closed here.
                dismissDialog();
            }
        }
        pageNumber = 1;
        callback.loadPhotos(1);
        binding.setLoading(false);
    }

    /**
     * Runs on onEmpty: closes the dialog and re-requests the pair, whose answer comes back through
     * onProgressLoaded and restarts the list at page 1.
     */
    private void reloadPhotos() {
        ((AllPhotoActivity) requireActivity()).finishWithResult();
        dismissDialog();
        pageNumber = 1;
        callback.loadFirstAndLast();
    }

    View.OnClickListener addPhotoClickListener = v -> onAddPhotoClicked(v);
    View.OnClickListener lastPhotoClickListener = v -> onLastPhotoClicked(v);

    private void onFirstPhotoClicked(View view) {
        openPhotoViewer(progressData.getFirstPhotoModel());
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void openPhotoViewer(FirstAndLastProgressPhotoModel photoModel) {
        launchViewPhoto(photoModel);
    }

    /**
     * The date text is set at once and does not wait for the image; the retry path calls this
     * again and sets it again.
     */
    private void loadFirstPhoto() {
        Glide.with(binding.getRoot()).load(progressData.getFirstPhotoModel().getImageUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failed load is retried every 500 ms on the main thread until it succeeds or
                // the view is destroyed.
                // Returning false leaves Glide's normal failure handling in place.
                if (getView() != null) {
                    retryHandler.postDelayed(() -> reloadFirstPhoto(), 500);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The source dialog stays open until a photo has actually been drawn.
                onImageLoadDone();
                return false;
            }
        }).into(binding.firstPhotoView);
        binding.firstDateText.setText(progressData.getFirstPhotoModel().getDisplayDate());
    }

    private void reloadFirstPhoto() {
        loadFirstPhoto();
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created.
     */
    private final ActivityResultLauncher<Intent> photoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onPhotoActivityResult(result));

    /**
     * The viewer receives the model as a JSON string under the "activityData" extra; its result
     * returns to onPhotoActivityResult.
     */
    private void launchViewPhoto(FirstAndLastProgressPhotoModel photoModel) {
        Gson gson = new Gson();
        String activityData = gson.toJson(photoModel);

        Intent intent = new Intent(requireActivity(), ViewPhotoActivity.class);
        intent.putExtra("activityData", activityData);
        photoLauncher.launch(intent);
    }

    /**
     * Fills localized texts from appStrings and wires the cards: the first card always opens the
     * viewer, the last card views or adds, and the submit button adds.
     */
    private void bindTexts() {
        setupToolbar();

        binding.submitButton.buttonState.setEnabled(true);
        binding.submitButton.setText(appStrings.getmProgressAllPhotoSubmit());
        binding.firstTitleText.setText(appStrings.getProgressAllImagesFirstRowTitleText());
        binding.secondTitleText.setText(appStrings.getProgressAllImagesSecondRowTitleText());
        binding.firstLabelText.setText(appStrings.getProgressImageFirstText());
        binding.lastLabelText.setText(appStrings.getProgressImageLastText());
        binding.addPhotoButton.setText(appStrings.getProgressImagesAddYourPhotoText());
        binding.firstCard.setCardElevation((int) getResources().getDimension(R.dimen.base_card_elevation));
        binding.lastCard.setCardElevation((int) getResources().getDimension(R.dimen.base_card_elevation));

        binding.firstCard.setOnClickListener(v -> onFirstPhotoClicked(v));
        binding.lastCard.setOnClickListener(lastPhotoClickListener);
        binding.submitButton.setOnClickListener(addPhotoClickListener);
    }

    /**
     * Only RESULT_OK reloads; a cancelled viewer leaves the screen unchanged.
     */
    private void onPhotoActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            resetAfterResult();
        }
    }

    private void onLastPhotoClicked(View view) {
        // A drawn image means a last photo exists; otherwise the card acts as an add-photo button.
        if (binding.lastPhotoView.getDrawable() != null) {
            openPhotoViewer(progressData.getLastPhotoModel());
        } else {
            // Kept in the field so dismissDialog can close it once an upload result arrives.
            dialog = new PhotoSourceDialogFragment(this);
            dialog.show(requireActivity().getSupportFragmentManager(), PhotoSourceDialogFragment.class.getSimpleName());
        }
    }

    private void onAddPhotoClicked(View view) {
        dialog = new PhotoSourceDialogFragment(this);
        dialog.show(requireActivity().getSupportFragmentManager(), PhotoSourceDialogFragment.class.getSimpleName());
    }

    private void dismissDialog() {
        // Guards against an unopened or already removed dialog.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
        }
    }


    /**
     * Hides submit and shows loading until the reloaded pair arrives through onProgressLoaded.
     */
    private void resetAfterResult() {
        binding.submitButton.setVisibility(View.GONE);
        binding.setLoading(true);
        pageNumber = 1;
        callback.loadFirstAndLast();
        ((AllPhotoActivity) requireActivity()).finishWithResult();
    }

    private void setupRecycler() {
        adapter = new PhotosAdapter(this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setHasFixedSize(true);
        // Paging follows the outer NestedScrollView, not the recycler itself.
        binding.scrollView.setOnScrollChangeListener(this);
    }

    private void showLastPhoto(boolean visible) {
        if (visible) {
            binding.addPhotoLayout.setVisibility(View.GONE);
            Glide.with(binding.getRoot()).load(progressData.getLastPhotoModel().getImageUrl()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // A failure reruns the whole visible branch after 500 ms while the view
                    // exists.
                    if (getView() != null) {
                        retryHandler.postDelayed(() -> updateLastPhoto(true), 500);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    onImageLoadDone();
                    return false;
                }
            }).into(binding.lastPhotoView);
            binding.lastLayout.setVisibility(View.VISIBLE);
            binding.lastLabelText.setText(appStrings.getProgressImageLastText());
            binding.lastDateText.setText(progressData.getLastPhotoModel().getDisplayDate());
            binding.submitButton.setVisibility(View.VISIBLE);
        } else {
            // Clearing removes the drawable, so onLastPhotoClicked then opens the add-photo dialog
            // instead of the viewer.
            Glide.with(binding.getRoot()).clear(binding.lastPhotoView);
            binding.addPhotoLayout.setVisibility(View.VISIBLE);
            binding.lastLayout.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
        }
    }

    private void updateLastPhoto(boolean show) {
        showLastPhoto(show);
    }

    private void showPhotos(List<FirstAndLastProgressPhotoModel> photos, boolean hasMore) {
        // Only an empty first page means there are no photos and swaps in NoPhotosFragment.
        if (photos.isEmpty() && pageNumber == 1) {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.progress_container_fl, new NoPhotosFragment())
                    .commit();
        } else {
            // Paging state is refreshed only from a non-empty or later-page response.
            this.hasMore = hasMore;
            loadingMore = false;
            binding.getRoot().setVisibility(View.VISIBLE);
            // Page 1 replaces the items and later pages append; an empty later page appends
            // nothing.
            if (pageNumber == 1) {
                adapter.setItems(photos);
            } else {
                adapter.addItems(photos);
            }
        }
        // Loading is hidden in both branches.
        binding.setLoading(false);
    }

    @Override
    public void onPhotoSelected(FirstAndLastProgressPhotoModel data) {
        launchViewPhoto(data);
    }

    @Override
    public void onPhotosLoaded(List<FirstAndLastProgressPhotoModel> list, boolean hasMore) {
        // Hops to the UI thread because showPhotos touches views and the adapter.
        requireActivity().runOnUiThread(() -> showPhotos(list, hasMore));
    }

    @Override
    public void onError(String message) {
        requireActivity().runOnUiThread(() -> {
            // Undoes a failed next-page request: with pageNumber 3 it goes back to 2 and hasMore
            // turns true again, so the next time the bottom is reached page 3 is requested again.
            if (loadingMore) {
                loadingMore = false;
                pageNumber--;
                hasMore = true;
            }
        });
        showToast(message);
    }

    @Override
    public void onEmpty() {
        requireActivity().runOnUiThread(this::reloadPhotos);
    }

    @Override
    public void onProgressLoaded(FirstAndLastModel data) {
        requireActivity().runOnUiThread(() -> showProgress(data));
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll view's last child holds the content; diff is its bottom minus the visible
        // bottom edge.
        View view = v.getChildAt(v.getChildCount() - 1);

        int diff = (view.getBottom() - (v.getHeight() + v.getScrollY()));

        // Load the next page once the scroll reaches the bottom
        if (diff == 0 && hasMore) {
            pageNumber++;
            // This is cleared before the request so further scroll events cannot fetch the same
            // page twice. It is set again from the next response, or by onError when it fails.
            hasMore = false;
            loadingMore = true;
            callback.loadPhotos(pageNumber);
        }
    }

    public void setupToolbar() {
        final CustomToolbar toolbar = binding.toolbar.getCustomToolbar();

        toolbar.setLeftIcon(R.drawable.ic_back, (v) -> {
            onBackClicked(v);
        });

        toolbar.setTitle(appStrings.getProgressTitleText());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_photo, container, false);
        // Injects a new presenter bound to this view each time the view is created.
        ScreenComponent.builder().activityModule(new ActivityModule(requireActivity())).allPhotosModule(new AllPhotosModule(this)).build().inject(this);

        binding.setLoading(true);

        // The adapter exists before any request can answer.
        setupRecycler();

        callback.loadFirstAndLast();

        bindTexts();

        return binding.getRoot();
    }

    private void onImageLoadDone() {
        dismissDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending retries would otherwise reload images after the view is gone.
        retryHandler.removeCallbacksAndMessages(null);
        callback.detachView();
    }

    @Override
    public void onFileSelected(File imageFile) {
        // Hands the chosen image to the presenter; the outcome returns through the view callbacks.
        callback.uploadPhoto(imageFile);
    }
}
