/*
 * Fixes AbstractDataModel's type parameter to ActivitiesModel, giving a concrete class for that
 * payload.
 */
package us.obvetra.app.progress.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

public class ActivitiesModelData extends AbstractDataModel<ActivitiesModel> {
}
