/*
 * Empty-state progress screen with an illustration, texts and one button that opens
 * PhotoSourceDialogFragment. The file picked there goes to the injected presenter's uploadPhoto. A
 * successful upload replaces this fragment with AllPhotosFragment in the same container, and an
 * error shows a toast and closes the dialog. Both presenter callbacks switch to the UI thread
 * because they touch views and fragments.
 */
package app.progress.photos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import nophotos.NoPhotosPresenter;
import nophotos.NoPhotosView;

import com.leanondigital.bgainzlifestyle.R;

import app.ui.dialog.PhotoSourceDialogFragment;

import java.io.File;

import app.binding.ScrollToolbarBinding;
import app.progress.di.NoPhotosComponent;
import ui.base.BaseFragment;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.progress.ui.activities.AllPhotoActivity;

import modules.ActivityModule;

import utils.ResourceUtils;

import modules.NoPhotosModule;

public class NoPhotosFragment extends BaseFragment implements NoPhotosView, PhotoSourceDialogFragment.PhotoSourceListener {
    @Inject
    NoPhotosPresenter callback;
    private ScrollToolbarBinding binding;
    /**
     * The most recent source dialog, kept so success or error can close it.
     */
    private PhotoSourceDialogFragment dialog;

    View.OnClickListener addPhotoClickListener = v -> onAddPhotoClicked(v);

    private void dismissDialog() {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
        }
    }

    private void onAddPhotoClicked(View view) {
        dialog = new PhotoSourceDialogFragment(this);
        dialog.show(requireActivity().getSupportFragmentManager(), PhotoSourceDialogFragment.class.getSimpleName());
    }

    /**
     * The new AllPhotosFragment loads the pair and the list itself from its onCreateView.
     */
    private void showAllPhotos() {
        ((AllPhotoActivity) requireActivity()).finishWithResult();
        dismissDialog();
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.progress_container_fl, new AllPhotosFragment()).commit();
    }

    private void onBackClicked(View view) {
        goBack();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_photo, container, false);
        // Injected after inflation so the presenter is bound to this view before any click can
        // upload.
        NoPhotosComponent.builder().activityModule(new ActivityModule(requireActivity())).noPhotosModule(new NoPhotosModule(this)).build().inject(this);
        // Both setup steps need the inflated binding.
        setupToolbar();
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        binding.iconView.setBackgroundResource(ResourceUtils.getDrawableRes(requireContext(), R.drawable.ic_lines_background));
        binding.subtitleText.setText(appStrings.getProgressImageNoImageTitleText());
        binding.titleText.setText(appStrings.getProgressImageNoImageDescriptionText());
        binding.actionButton.setText(appStrings.getProgressImageNoImageSubmitText());

        binding.actionButton.buttonState.setEnabled(true);
        binding.actionButton.setOnClickListener(addPhotoClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView injects a fresh presenter, and this detaches it.
        callback.detachView();
    }

    public void setupToolbar() {
        final CustomToolbar toolbar = binding.toolbar.getCustomToolbar();

        toolbar.setLeftIcon(R.drawable.ic_back, (v) -> {
            onBackClicked(v);
        });

        toolbar.setTitle(appStrings.getProgressTitleText());
    }

    @Override
    public void onPhotoUploaded() {
        requireActivity().runOnUiThread(this::showAllPhotos);
    }

    @Override
    public void onError(String message) {
        requireActivity().runOnUiThread(() -> {
            showToast(message);
            // Closing the dialog lets the user pick a source again after a failed upload.
            dismissDialog();
        });
    }

    @Override
    public void onFileSelected(File imageFile) {
        // Starts the upload; onPhotoUploaded or onError reports the result.
        callback.uploadPhoto(imageFile);
    }
}
