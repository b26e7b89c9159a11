package us.obvetra.app.forgottenPassword.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer of the forgotten-password and reset requests; only the success flag and error message are
 * read.
 */
public class ForgotPasswordModelData extends AbstractDataModel<Object> {
}
