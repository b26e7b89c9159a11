package us.obvetra.app.program.api.models.response.program;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete ProgramPaginationModel type argument.
 */
public class ProgramPaginationModelData extends AbstractDataModel<ProgramPaginationModel> {
}
