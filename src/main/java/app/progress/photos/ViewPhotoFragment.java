/*
 * Shows a single progress photo with a toolbar whose title is the photo date and whose right icon
 * deletes it. The model comes from the fragment arguments as a parcelable under "activityData".
 * Deleting goes from the icon to DeletePhotoDialog, then onConfirmed, then the presenter's
 * deletePhoto with the model id, then onPhotoDeleted. That last step calls closeHost on the UI
 * thread to close the host. Errors show a toast and close the dialog.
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

import viewphoto.ViewPhotoPresenter;
import viewphoto.ViewPhotoView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import app.binding.ToolbarProgressBaseBinding;
import app.progress.di.ViewPhotoComponent;
import app.ui.photo.DeletePhotoDialog;
import ui.base.BaseFragment;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.progress.api.models.response.FirstAndLastProgressPhotoModel;
import us.obvetra.app.progress.ui.activities.ViewPhotoActivity;

import modules.ActivityModule;

import modules.ViewPhotoModule;

public class ViewPhotoFragment extends BaseFragment implements ViewPhotoView, DeletePhotoDialog.DeleteConfirmListener {
    @Inject
    public ViewPhotoPresenter callback;
    public ToolbarProgressBaseBinding binding;
    private DeletePhotoDialog dialog;
    /**
     * Set by the one-argument constructor; otherwise closeHost takes it from the host activity.
     */
    private CloseListener closeListener;
    /**
     * Set only when the arguments hold the parcelable; setupToolbar and onConfirmed read it.
     */
    public FirstAndLastProgressPhotoModel photoModel;

    public interface CloseListener {
        void close();
    }

    public ViewPhotoFragment(ViewPhotoActivity closeListener) {
        this.closeListener = closeListener;
    }

    public ViewPhotoFragment() {
    }

    /**
     * With no arguments the screen goes back; if the arguments lack the parcelable, no image or
     * toolbar is set up.
     */
    private void loadPhoto() {
        if (getArguments() != null) {
            if (getArguments().getParcelable("activityData") != null) {
                photoModel = getArguments().getParcelable("activityData");
                Glide.with(requireContext()).load(photoModel.getImageUrl()).into(binding.photoView);
                setupToolbar();
            }
        } else {
            goBack();
        }
    }

    View.OnClickListener deleteClickListener = v -> showDeleteDialog(v);

    private void showDeleteDialog(View view) {
        // Kept in the field so onError can close it.
        dialog = new DeletePhotoDialog(this);
        dialog.show(requireActivity().getSupportFragmentManager(), DeletePhotoDialog.class.getSimpleName());
    }

    private void closeHost() {
        // After re-creation through the no-argument constructor the listener is null, so the host
        // activity is used if it implements CloseListener.
        if (closeListener == null && requireActivity() instanceof CloseListener) {
            closeListener = (CloseListener) requireActivity();
        }
        closeListener.close();
    }

    private void onBackClicked(View view) {
        goBack();
    }

    @Override
    public void onError(String message) {
        showToast(message);
        // Closing the dialog after a failed delete lets the user retry from the toolbar.
        dismissDialog();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection binds a fresh presenter to this fragment before the photo loads.
        ViewPhotoComponent.builder().activityModule(new ActivityModule(requireActivity())).viewPhotoModule(new ViewPhotoModule(this)).build().inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_photo, container, false);
        loadPhoto();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        callback.detachView();
    }

    public void setupToolbar() {
        final CustomToolbar toolbar = binding.toolbar.getCustomToolbar();

        toolbar.setLeftIcon(R.drawable.ic_back, (v) -> {
            onBackClicked(v);
        });

        toolbar.setRightIcon(R.drawable.ic_delete, deleteClickListener);

        // photoModel is already set here because only loadPhoto calls this, after assigning it.
        toolbar.setTitle(photoModel.getDisplayDate());
    }

    @Override
    public void onPhotoDeleted() {
        requireActivity().runOnUiThread(this::closeHost);
    }

    @Override
    public void onConfirmed() {
        // The result returns through onPhotoDeleted or onError.
        callback.deletePhoto(photoModel.getId());
    }
}
