/*
 * Contract for the list screen: it receives a page of program models with an append flag, or an
 * error message.
 */
package app.nutrition;

import java.util.List;

import us.obvetra.app.nutrition.api.models.response.RallaDexModel;

public interface RallaDexListView
{
    void loadPrograms(List<RallaDexModel> rallaDexModelList, boolean isLoadMore);

    void showError(String message);
}
