/*
 * Lets the user pick a progress photo through PhotoSourceDialogFragment, previews it with today's
 * date and uploads it through the injected PlanRepository. As a PlanLocalSource, the fragment gets
 * the outcome back: showMessage on a refusal, or onImageUploaded, which moves to the main
 * activity. onCreateView has to inflate the binding, inject the presenter and only then run
 * setupViews, because every handler writes to the binding. hasImage and the submit button's
 * enabled state together decide whether a tap on Submit sends anything.
 */
package app.workout.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import java.io.File;
import java.util.Calendar;

import app.base.BaseActivity;
import app.di.module.PlanModule;
import app.ui.dialog.PhotoSourceDialogFragment;
import ui.base.BaseFragment;

import progressimage.di.ProgressImageComponent;

import app.binding.ProgressPhotoDialogBase;

import modules.ActivityModule;

import plan.PlanLocalSource;
import progressimage.PlanRepository;
import utils.ResourceUtils;

public class ProgressImageFragment extends BaseFragment implements PhotoSourceDialogFragment.PhotoSourceListener, PlanLocalSource {

    private ProgressPhotoDialogBase binding;

    /**
     * Package-private so ProgressImagePresenterInjector can assign it; it is set during the inject
     * call in onCreateView.
     */
    PlanRepository presenter;

    /**
     * Holds the last file from onFileSelected and stays set after removePhoto; submitImage sends
     * it only while hasImage is true.
     */
    private File imageFile;

    /**
     * Kept in a field so dismissDialog can close the same dialog later.
     */
    private PhotoSourceDialogFragment dialog;

    /**
     * True while a selection is ready to send. setSubmitEnabled sets it, submitImage clears it
     * before uploading, and showMessage restores it from the button state.
     */
    private boolean hasImage;

    private void openImageDialog() {
        dialog = new PhotoSourceDialogFragment(this);
        dialog.show(requireActivity().getSupportFragmentManager(), PhotoSourceDialogFragment.class.getSimpleName());
    }

    @Override
    public void onFileSelected(File imageFile) {
        this.imageFile = imageFile;
        dismissDialog();
        setSubmitEnabled(true);

        Glide.with(requireContext()).load(this.imageFile)
                .into(binding.progressImage);

        // Calendar.MONTH counts from 0, so month index 2 is shown as 3. Day and month are not
        // zero-padded, so day 7 of month index 0 shows as 7/1/ followed by the year.
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);
        String date = c.get(Calendar.DAY_OF_MONTH) + "/" + month + "/" + year;
        binding.dateText.setText(date);
        // The remove action is wired only after a photo has been picked.
        binding.removePhotoButton.setOnClickListener(this::removePhoto);
    }

    /**
     * The host must be a BaseActivity; with any other activity, this cast throws
     * ClassCastException.
     */
    private void onUploadSuccess() {
        ((BaseActivity) requireActivity()).startMainActivity(true);
    }

    private void dismissDialog() {
        // Does nothing if no dialog was opened or if it is no longer visible.
        if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        dismissDialog();
        showToast(message);
        // A refused upload ends the spinner; the selection stays, so Submit sends it again.
        binding.submitButton.state.setLoading(false);
        // submitImage cleared only hasImage and left the button enabled. A photo that is still
        // selected can therefore be sent again, while one that was removed stays blocked.
        hasImage = binding.submitButton.state.isEnabled();
    }

    private void removePhoto(View view) {
        // Only disables Submit and clears the binding's selected flag; the preview and imageFile
        // stay as they are.
        setSubmitEnabled(false);
    }

    private void closeSheet(View view) {
        // Closing the sheet takes the same path as a successful upload.
        onUploadSuccess();
    }

    @Override
    public void onImageUploaded() {
        // Nothing happens when isAdded() is false; otherwise the switch to the main activity is posted
        // to the UI thread.
        if (isAdded()) {
            requireActivity().runOnUiThread(this::onUploadSuccess);
        }
    }

    private void onEditClick(View view) {
        openImageDialog();
    }

    private void onSubmitClick(View view) {
        submitImage();
    }

    private void setupViews() {
        // Submit starts disabled until onFileSelected enables it.
        setSubmitEnabled(false);

        binding.imageContainer.setBackgroundResource(ResourceUtils.getDrawableRes(requireContext(),R.drawable.ic_profile_image_background));

        binding.closeButton.setOnClickListener(this::closeSheet);
        binding.titleText.setText(appStrings.getmWorkoutProgressImageFragmentTitle());
        binding.descriptionText.setText(appStrings.getmWorkoutProgressImageFragmentDescription());
        binding.addPhotoText.setText(appStrings.getmWorkoutProgressImageFragmentAddPhoto());
        binding.addPhotoButton.setOnClickListener(this::onEditClick);
        binding.submitButton.setText(appStrings.getmWorkoutProgressImageFragmentSubmit());
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void setSubmitEnabled(boolean enabled) {
        // Keeps three things in step: hasImage, the binding's imageSelected flag and the submit
        // button's enabled state.
        hasImage = enabled;
        binding.setImageSelected(enabled);
        binding.submitButton.state.setEnabled(enabled);
    }

    private void submitImage() {
        if (hasImage) {
            // Cleared before the upload starts, so a second tap while the upload is loading sends
            // nothing.
            hasImage = false;
            binding.submitButton.state.setLoading(true);
            presenter.uploadProgressImage(imageFile);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ProgressPhotoDialogBase) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_workout_progress_image,
                container,
                false
        );

        // PlanModule receives this fragment; injection fills presenter before setupViews runs.
        ProgressImageComponent.builder()
                .activityModule(new ActivityModule(requireActivity()))
                .planModule(new PlanModule(this))
                .build()
                .inject(this);
        // Has to follow the inflate, because it writes into the binding.
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this fragment when onDestroy runs.
        presenter.detachView();
    }
}
