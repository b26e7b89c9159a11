package us.obvetra.app.achievement.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete AchievementPaginationModel type argument.
 */
public class AchievementPaginationModelData extends AbstractDataModel<AchievementPaginationModel> {
}
