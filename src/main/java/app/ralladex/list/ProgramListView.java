/*
 * Display side of the program list: it receives workout or nutrition program lists, each with a
 * reload flag, and error messages.
 */
package app.ralladex.list;

import java.util.List;

import us.obvetra.app.nutrition.api.models.response.RallaDexModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;

public interface ProgramListView {

  void showError(String errorMsg);

  void showPrograms(List<ProgramModel> resultsModel, boolean isReload);

  void showNutritionPrograms(List<RallaDexModel> resultsModel, boolean isReload);

}
