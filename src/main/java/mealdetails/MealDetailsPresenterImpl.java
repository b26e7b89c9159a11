/*
 * Forwards loadMeal and logMeal to MealRequests, registered as its listener in the constructor,
 * and passes each answer to the view if one is still set. After detach both links are cut, the
 * view field nulled and the listener removed, so late answers reach nobody.
 */
package mealdetails;

import us.obvetra.app.meal.api.MealRequests;
import us.obvetra.app.meal.api.models.post.LogMealPostModel;
import us.obvetra.app.meal.api.models.response.MealModel;

/**
 * Passes the screen's calls to MealRequests and its answers to the view while it is attached.
 * The view posts its own work to the UI thread.
 */
public class MealDetailsPresenterImpl implements MealDetailsPresenter, MealRequests.Listener {

    private final MealRequests requests;
    /**
     * Volatile so that a detach is seen by callbacks on other threads; each callback copies it to
     * a local once, so a detach between the check and the call cannot cause a null dereference.
     */
    private volatile MealDetailsView view;

    public MealDetailsPresenterImpl(MealDetailsView view, MealRequests requests) {
        this.view = view;
        this.requests = requests;
        requests.setListener(this);
    }

    @Override
    public void loadMeal(int mealId) {
        requests.loadMeal(mealId);
    }

    @Override
    public void logMeal(int mealId, LogMealPostModel post) {
        requests.logMeal(mealId, post);
    }

    @Override
    public void detach() {
        view = null;
        requests.setListener(null);
    }

    @Override
    public void onMealLoaded(MealModel meal) {
        MealDetailsView target = view;
        if (target != null) {
            target.displayMeal(meal);
        }
    }

    @Override
    public void onMealLogged() {
        MealDetailsView target = view;
        if (target != null) {
            target.onLogged();
        }
    }

    @Override
    public void onLogFailed(String message) {
        MealDetailsView target = view;
        if (target != null) {
            // A failed log also stops the dialog's progress; a plain error from onError only shows
            // the message.
            target.onHideProgress();
            target.showError(message);
        }
    }

    @Override
    public void onError(String message) {
        MealDetailsView target = view;
        if (target != null) {
            target.showError(message);
        }
    }
}
