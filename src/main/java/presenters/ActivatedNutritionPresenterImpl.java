/*
 * Forwards load, deactivate and reset calls to ActivatedNutritionRequests and registers itself as
 * that object's listener. Every listener answer goes through deliver, which posts to the main
 * looper and passes the answer to the view only if it is still attached when the runnable runs.
 * detachView both nulls the view and unregisters the listener, so later answers are dropped at two
 * points.
 */
package presenters;

import android.os.Handler;
import android.os.Looper;

import us.obvetra.app.nutrition.api.ActivatedNutritionRequests;
import us.obvetra.app.nutrition.api.models.response.activated.ActivatedRallaDexModel;

/**
 * Passes the screen's calls to ActivatedNutritionRequests and hands the answers to the view on the
 * main thread, as long as the view is attached.
 */
public class ActivatedNutritionPresenterImpl implements ActivatedNutritionPresenter, ActivatedNutritionRequests.Listener {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ActivatedNutritionRequests requests;
    /**
     * Volatile because detachView may write it while a posted delivery reads it.
     */
    private volatile ActivatedNutritionView view;

    public ActivatedNutritionPresenterImpl(ActivatedNutritionView view, ActivatedNutritionRequests requests) {
        this.view = view;
        this.requests = requests;
        // Answers only reach this presenter once it has registered as the listener here.
        requests.setListener(this);
    }

    @Override
    public void loadActivatedNutrition(int nutritionId) {
        requests.loadActivatedNutrition(nutritionId);
    }

    @Override
    public void deactivate(int activatedId) {
        requests.deactivate(activatedId);
    }

    @Override
    public void resetProgress(int activatedId) {
        requests.resetProgress(activatedId);
    }

    @Override
    public void detachView() {
        view = null;
        // Unregistering stops further answers from reaching this presenter; anything already
        // posted is dropped by the null check in deliver.
        requests.setListener(null);
    }

    @Override
    public void onActivatedNutritionLoaded(ActivatedRallaDexModel program) {
        deliver(target -> target.onActivatedNutritionLoaded(program));
    }

    @Override
    public void onDeactivated() {
        deliver(ActivatedNutritionView::onDeactivated);
    }

    @Override
    public void onProgressReset() {
        deliver(ActivatedNutritionView::onProgressReset);
    }

    @Override
    public void onError(String message) {
        deliver(target -> target.showError(message));
    }

    private interface Delivery {
        void to(ActivatedNutritionView view);
    }

    private void deliver(Delivery delivery) {
        mainHandler.post(() -> {
            // The view is read once into a local so that the null check and the call use the same
            // reference.
            ActivatedNutritionView target = view;
            if (target != null) {
                delivery.to(target);
            }
        });
    }
}
