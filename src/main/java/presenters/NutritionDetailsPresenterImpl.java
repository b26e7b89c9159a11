/*
 * Forwards load and activate calls to NutritionDetailsRequests and listens for the answers. Each
 * answer is posted to the main looper and given to the view only if destroy has not nulled it.
 * Activation success and any error both first hide the activation overlay.
 */
package presenters;

import android.os.Handler;
import android.os.Looper;

import us.obvetra.app.nutrition.api.NutritionDetailsRequests;
import us.obvetra.app.nutrition.api.models.response.NutritionModel;

/**
 * Passes the screen's calls to NutritionDetailsRequests and hands the answers to the view on the
 * main thread, as long as the view is attached.
 */
public class NutritionDetailsPresenterImpl implements NutritionDetailsPresenter, NutritionDetailsRequests.Listener {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final NutritionDetailsRequests requests;
    /**
     * Volatile because destroy may write it while a posted runnable reads it.
     */
    private volatile NutritionDetailsView view;

    public NutritionDetailsPresenterImpl(NutritionDetailsView view, NutritionDetailsRequests requests) {
        this.view = view;
        this.requests = requests;
        requests.setListener(this);
    }

    @Override
    public void loadNutrition(int nutritionId) {
        requests.loadNutrition(nutritionId);
    }

    @Override
    public void activate(int nutritionId) {
        requests.activate(nutritionId);
    }

    @Override
    public void destroy() {
        view = null;
        // Unregistering drops later answers at the source; runnables already posted are dropped by
        // their null check.
        requests.setListener(null);
    }

    @Override
    public void onNutritionLoaded(NutritionModel nutrition) {
        mainHandler.post(() -> {
            // The view is read once so that the check and the call use the same reference.
            NutritionDetailsView target = view;
            if (target != null) {
                target.onNutritionLoaded(nutrition);
            }
        });
    }

    @Override
    public void onNutritionActivated(int nutritionId) {
        mainHandler.post(() -> {
            NutritionDetailsView target = view;
            if (target != null) {
                // The overlay is hidden before the screen switches to the activated plan.
                target.onActivationHidden();
                target.selectNutrition(nutritionId);
            }
        });
    }

    @Override
    public void onError(String message) {
        mainHandler.post(() -> {
            NutritionDetailsView target = view;
            if (target != null) {
                // Errors from loading also hide the activation overlay, because every error takes
                // this path.
                target.onActivationHidden();
                target.showError(message);
            }
        });
    }
}
