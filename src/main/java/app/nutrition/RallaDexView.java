/*
 * Implemented by RallaDexPresenter: error and page results come in, and fetch and page requests go
 * out to the repository.
 */
package app.nutrition;

import us.obvetra.app.nutrition.api.models.response.RallaDexPaginationModel;

public interface RallaDexView
{
    void showError(String message);

    void showProgress();

    void showPrograms(RallaDexPaginationModel rallaDexPaginationModel, boolean isLoadMore);

    void setPage(int page);
}
