package us.obvetra.app.profile.api.models.response.profile;

import com.google.gson.JsonElement;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer of POST white-label/user/apply-for-tailor-made-program; only success and error_message
 * are read, data is kept as it came.
 */
public class TailorMadeModelData extends AbstractDataModel<JsonElement> {
}
