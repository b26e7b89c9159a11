package us.obvetra.app.program.api.models.response.activate;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete ActivateProgramModel type argument.
 */
public class ActivateProgramModelData extends AbstractDataModel<ActivateProgramModel> {
}
