package us.obvetra.app.welcome.api.models.application;

import java.util.List;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer of GET white-label/applications: the white-label clients (name, PIN) one can bind the app
 * to.
 */
public class ApplicationPinModelData extends AbstractDataModel<List<ApplicationPinModel>> {
}
