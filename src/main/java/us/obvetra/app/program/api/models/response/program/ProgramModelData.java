package us.obvetra.app.program.api.models.response.program;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete ProgramModel type argument.
 */
public class ProgramModelData extends AbstractDataModel<ProgramModel> {
}
