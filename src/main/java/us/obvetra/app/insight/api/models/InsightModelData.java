package us.obvetra.app.insight.api.models;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete InsightModel type argument.
 */
public class InsightModelData extends AbstractDataModel<InsightModel> {
}
