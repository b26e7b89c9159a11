package progressimage;

import java.io.File;

/**
 * Presenter of the post-workout progress photo screen: uploads the chosen photo; answers go to the
 * view (plan.PlanLocalSource).
 */
public interface PlanRepository {

    void uploadProgressImage(File file);

    /**
     * Answers that arrive after this are dropped.
     */
    void detachView();
}
