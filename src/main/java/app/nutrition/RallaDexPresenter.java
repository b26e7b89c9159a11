/*
 * Sits between the repository and the list screen. The constructor registers the presenter with
 * the repository. Fetch and page requests go out to the repository, and results and errors come
 * back through the RallaDexView methods and are passed on to the list view.
 */
package app.nutrition;

import nutritiondata.NutritionRepository;

import us.obvetra.app.nutrition.api.models.response.RallaDexPaginationModel;

/**
 * Adapts repository callbacks to RallaDexListView, and forwards page requests the other
 * way.
 */
public class RallaDexPresenter implements RallaDexView
{

    private RallaDexListView mView;
    private NutritionRepository mNutritionRepository;

    public RallaDexPresenter(RallaDexListView view, NutritionRepository nutritionRepository)
    {
        mView = view;
        mNutritionRepository = nutritionRepository;
        // The repository can call back as soon as it is attached, so mView is assigned before this
        // line and showError and showPrograms already have a view to forward to.
        mNutritionRepository.attach(this);
    }

    @Override
    public void showError(String message)
    {
        mView.showError(message);
    }

    @Override
    public void showProgress()
    {
        // Starts a program fetch on the repository; nothing is shown by this method itself.
        mNutritionRepository.fetchPrograms();
    }

    @Override
    public void showPrograms(RallaDexPaginationModel rallaDexPaginationModel, boolean isLoadMore)
    {
        // Only the model list is unwrapped from the page model; isLoadMore reaches the view
        // unchanged.
        mView.loadPrograms(rallaDexPaginationModel.getRallaDexModelList(), isLoadMore);
    }

    @Override
    public void setPage(int page)
    {
        mNutritionRepository.loadPage(page);
    }
}
