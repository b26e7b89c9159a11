package us.obvetra.app.profile.api.models.response.fetchUser;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer of the user fetches (white-label/user, white-label/user/basic): the user in the envelope.
 */
public class FetchUserModelData extends AbstractDataModel<FetchUserModel> {
}
