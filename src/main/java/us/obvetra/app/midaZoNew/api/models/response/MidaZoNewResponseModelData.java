package us.obvetra.app.midaZoNew.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete MidaZoNewResponseModel type argument.
 */
public class MidaZoNewResponseModelData extends AbstractDataModel<MidaZoNewResponseModel> {
}
