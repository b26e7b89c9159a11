package us.obvetra.app.program.api.models.response.restDay;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete CompleteRestDayModel type argument.
 */
public class CompleteRestDayModelData extends AbstractDataModel<CompleteRestDayModel> {
}
