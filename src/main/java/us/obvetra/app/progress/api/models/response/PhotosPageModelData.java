package us.obvetra.app.progress.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete PhotosPageModel type argument.
 */
public class PhotosPageModelData extends AbstractDataModel<PhotosPageModel> {
}
