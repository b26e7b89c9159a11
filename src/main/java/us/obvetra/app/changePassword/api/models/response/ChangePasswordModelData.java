package us.obvetra.app.changePassword.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer of the change-password request; only the success flag and error message are read.
 */
public class ChangePasswordModelData extends AbstractDataModel<Object> {
}
