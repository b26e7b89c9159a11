package app.ui.dialog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.binding.DialogAddPhotoBinding;
import app.dialog.BaseDialogFragment;
import logging.Logger;

/**
 * Asks where a photo comes from: the camera or the gallery. The picked photo is copied into a file
 * in the app's cache and handed to the listener, which closes this dialog. Cancel closes it with
 * nothing picked.
 */
public class PhotoSourceDialogFragment extends BaseDialogFragment {

    /**
     * Receives the picked photo as a file.
     */
    public interface PhotoSourceListener {
        void onFileSelected(File file);
    }

    private static final int JPEG_QUALITY = 90;

    private static final float ROW_PADDING_DP = 16f;

    private PhotoSourceListener listener;
    private DialogAddPhotoBinding binding;

    private final ActivityResultLauncher<String> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onGalleryResult);

    private final ActivityResultLauncher<Void> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::onCameraResult);

    private final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onCameraPermissionResult);

    /**
     * For re-creation by the system. Without a listener there is no one to give a photo to, so the
     * dialog closes itself.
     */
    public PhotoSourceDialogFragment() {
    }

    public PhotoSourceDialogFragment(PhotoSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (listener == null) dismissAllowingStateLoss();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_photo, container, false);
        setupViews((LinearLayout) binding.getRoot());
        return binding.getRoot();
    }

    private void setupViews(LinearLayout root) {
        TextView title = addRow(root, translateModel.getmPhotoSourceDialogTitle(), R.style.H5);
        title.setClickable(false);
        addRow(root, translateModel.getmPhotoSourceDialogCamera(), R.style.Paragraph).setOnClickListener(this::onCameraClicked);
        addRow(root, translateModel.getmPhotoSourceDialogGallery(), R.style.Paragraph).setOnClickListener(this::onGalleryClicked);
        addRow(root, translateModel.getDialogCancel(), R.style.Paragraph).setOnClickListener(view -> dismiss());
    }

    private TextView addRow(LinearLayout root, String text, int textAppearance) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_PADDING_DP,
                getResources().getDisplayMetrics());
        TextView row = new TextView(requireContext());
        row.setTextAppearance(requireContext(), textAppearance);
        row.setText(text);
        row.setPadding(padding, padding, padding, padding);
        row.setClickable(true);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void onCameraClicked(View view) {
        // The manifest declares the camera permission, so the camera app may be started only once
        // it is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraLauncher.launch(null);
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    private void onGalleryClicked(View view) {
        galleryLauncher.launch("image/*");
    }

    private void onCameraPermissionResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            cameraLauncher.launch(null);
        }
    }

    /**
     * The camera's picture arrives as a bitmap (null when the user backed out); it is saved as a
     * JPEG file.
     */
    private void onCameraResult(Bitmap bitmap) {
        if (bitmap == null || !isAdded()) {
            return;
        }
        File file = newPhotoFile("jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            Logger.log(e);
            return;
        }
        deliver(file);
    }

    /**
     * The gallery answers with a content URI (null when nothing was picked); its bytes are copied
     * into a file named with the image's own extension.
     */
    private void onGalleryResult(Uri uri) {
        if (uri == null || !isAdded()) {
            return;
        }
        String extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(requireContext().getContentResolver().getType(uri));
        File file = newPhotoFile(extension != null ? extension : "jpg");
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Logger.log(e);
            return;
        }
        deliver(file);
    }

    private File newPhotoFile(String extension) {
        return new File(requireContext().getCacheDir(), "photo_" + System.currentTimeMillis() + "." + extension);
    }

    private void deliver(File file) {
        if (listener != null) {
            listener.onFileSelected(file);
        }
    }
}
