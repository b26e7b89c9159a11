package us.obvetra.app.program.api.models.response.restDay;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete RestDayModel type argument.
 */
public class RestDayModelData extends AbstractDataModel<RestDayModel> {
}
