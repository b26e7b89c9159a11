package us.obvetra.app.core.api.models.response.welcomeMsgSeen;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer to white-label/user/welcome-message-seen. Only the envelope's success flag is read; the
 * data, if any, is ignored.
 */
public class SetWelcomeMessageSeenModelData extends AbstractDataModel<Object> {
}
