package us.obvetra.app.profile.api.models.response.userUpdate;

import us.obvetra.app.core.api.models.base.AbstractDataModel;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;

/**
 * Gives Gson the concrete FetchUserModel type argument: the server answers an update with the
 * whole updated user.
 */
public class UserUpdateModelData extends AbstractDataModel<FetchUserModel> {
}
