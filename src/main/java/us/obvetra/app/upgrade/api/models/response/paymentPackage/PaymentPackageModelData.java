package us.obvetra.app.upgrade.api.models.response.paymentPackage;

import java.util.List;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer of white-label/payment-packages: data is the list of packages.
 */
public class PaymentPackageModelData extends AbstractDataModel<List<PaymentPackageModel>> {
}
