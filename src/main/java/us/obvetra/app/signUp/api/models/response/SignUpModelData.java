package us.obvetra.app.signUp.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;

/**
 * Answer of the e-mail sign-up: the created user, or the reason it was refused.
 */
public class SignUpModelData extends AbstractDataModel<FetchUserModel> {
}
