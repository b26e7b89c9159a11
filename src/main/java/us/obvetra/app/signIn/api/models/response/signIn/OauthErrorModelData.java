package us.obvetra.app.signIn.api.models.response.signIn;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * oauth/token answers the bare token pair on success; a refusal comes in the usual envelope, read
 * with this class for its error message.
 */
public class OauthErrorModelData extends AbstractDataModel<Object> {
}
