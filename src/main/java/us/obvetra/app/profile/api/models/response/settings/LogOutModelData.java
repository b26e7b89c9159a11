package us.obvetra.app.profile.api.models.response.settings;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer of the logout request; only the success flag and error message are read.
 */
public class LogOutModelData extends AbstractDataModel<Object> {
}
