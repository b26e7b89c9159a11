package us.obvetra.app.profile.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer of the delete-account request; only the success flag and error message are read.
 */
public class DeleteAccountModelData extends AbstractDataModel<Object> {
}
