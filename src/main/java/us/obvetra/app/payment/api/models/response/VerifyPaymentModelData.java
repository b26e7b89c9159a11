package us.obvetra.app.payment.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer of white-label/google-pay/validate: only success and error_message are read.
 */
public class VerifyPaymentModelData extends AbstractDataModel<Object> {
}
