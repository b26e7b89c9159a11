package us.obvetra.app.signIn.api.models.response.resendEmail;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete ResendEmailModel type argument.
 */
public class ResendEmailModelData extends AbstractDataModel<ResendEmailModel> {
}
