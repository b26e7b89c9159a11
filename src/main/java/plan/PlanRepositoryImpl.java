/*
 * Uploads a progress photo through PlanRemoteApi. Each callback, whichever thread it arrives on,
 * is re-posted to the main looper, where the view is looked up.
 */
package plan;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import progressimage.PlanRepository;
import remote.PlanRemoteApi;

/**
 * Progress-photo presenter: uploads the chosen photo through the remote api and tells the view, on
 * the main thread and only while it is attached.
 */
public class PlanRepositoryImpl implements PlanRepository {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by detachView and read only inside runnables posted to the main looper.
     */
    private PlanLocalSource view;
    private final PlanRemoteApi remoteApi;

    public PlanRepositoryImpl(PlanLocalSource view, PlanRemoteApi remoteApi) {
        this.view = view;
        this.remoteApi = remoteApi;
    }

    @Override
    public void uploadProgressImage(File file) {
        remoteApi.uploadProgressImage(file, new PlanRemoteApi.UploadCallback() {
            @Override
            public void onUploaded() {
                // The view is checked when the runnable runs, not when the answer arrives, so a
                // detach in between drops the answer.
                mainHandler.post(() -> {
                    if (view != null) {
                        view.onImageUploaded();
                    }
                });
            }

            @Override
            public void onError(String message) {
                mainHandler.post(() -> {
                    if (view != null) {
                        view.showMessage(message);
                    }
                });
            }
        });
    }

    @Override
    public void detachView() {
        // The upload itself carries on; only its answer is dropped.
        view = null;
    }
}
