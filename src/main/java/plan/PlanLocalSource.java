package plan;

/**
 * The post-workout progress photo screen as its presenter sees it. Calls arrive on OkHttp threads.
 */
public interface PlanLocalSource {

    void onImageUploaded();

    void showMessage(String message);
}
