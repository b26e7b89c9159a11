package us.obvetra.app.nutrition.api.models.response.activated;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete ActivatedRallaDexModel type argument.
 */
public class ActivatedRallaDexModelData extends AbstractDataModel<ActivatedRallaDexModel> {
}
