package us.obvetra.app.welcome.api.models;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer of white-label/translate: the server's text table in the envelope.
 */
public class TranslateModelData extends AbstractDataModel<TranslateModel> {
}
