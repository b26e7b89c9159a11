package us.obvetra.app.upgrade.api.models.response;

/**
 * The price a package is shown with (PaymentPackageModel.getFromPrice): the full price of one
 * period and the price per month, both already formatted ("59.99", "5.00"), and the currency code.
 */
public class FromPriceModel {

    private final String price;
    private final String monthlyPrice;
    private final String currencyCode;

    public FromPriceModel(String price, String monthlyPrice, String currencyCode) {
        this.price = price;
        this.monthlyPrice = monthlyPrice;
        this.currencyCode = currencyCode;
    }

    public String getPrice() {
        return price;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
