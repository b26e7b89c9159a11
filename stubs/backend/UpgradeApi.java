package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Backend stand-in: the upgrade screen's subscription packages (catalog from data/upgrade.json, each
 * answered with the signed-in user's state: is_active, can_activate, valid_until), the user's
 * subscription that google-pay/validate (StartApi) grants, and Play's purchase records: Play can't
 * be had here, so a purchase exists only when a test's store records one with {@link #recordPurchase},
 * and validation accepts only such a record's token.
 */
public class UpgradeApi {

    static void register(Backend backend) {
        backend.route("GET", "white-label/payment-packages", true, call -> {
            Map<String, Object> subscription = activeSubscription(call.user);
            JsonArray packages = new JsonArray();
            for (JsonElement element : backend.data("upgrade.json").getAsJsonArray()) {
                JsonObject model = element.getAsJsonObject();
                boolean active = subscription != null && model.get("id").getAsInt() == ((Number) subscription.get("package_id")).intValue();
                model.addProperty("is_active", active);
                model.addProperty("can_activate", !active);
                model.addProperty("can_deactivate", false);
                model.addProperty("valid_until", active ? (String) subscription.get("valid_until") : null);
                packages.add(model);
            }
            return Backend.ok(packages);
        });
    }

    /**
     * Play's record of a purchase of the subscription sku, as the store makes it when a test buys
     * through it: a new purchase token, not yet acknowledged and not yet claimed by any account.
     */
    public static String recordPurchase(Backend backend, String sku) {
        String token = "play-" + UUID.randomUUID();
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("sku", sku);
        record.put("purchase_time", System.currentTimeMillis());
        record.put("acknowledged", false);
        record.put("user_id", null);
        backend.storePurchases.put(token, record);
        return token;
    }

    /** The catalog package that Play sells under the sku (a Google payment method's store_package_id), or null. */
    static JsonObject packageOfSku(Backend backend, String sku) {
        for (JsonElement element : backend.data("upgrade.json").getAsJsonArray()) {
            for (JsonElement method : element.getAsJsonObject().getAsJsonArray("payment_methods")) {
                JsonObject payment = method.getAsJsonObject();
                if (payment.get("is_google_payment_method").getAsBoolean() && payment.get("store_package_id").getAsString().equals(sku))
                    return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Checks a purchase the app sends against Play's records: a known token, for the sku it names,
     * of a package on sale, not claimed by another account. A valid one is acknowledged and makes
     * the package the user's subscription. Returns the refusal's text, or null when granted.
     */
    static String validate(Backend backend, Backend.User user, String token, String sku) {
        Map<String, Object> record = token == null ? null : backend.storePurchases.get(token);
        if (record == null) return "The purchase could not be verified.";
        if (!record.get("sku").equals(sku)) return "The purchase is not for this subscription.";
        Object owner = record.get("user_id");
        if (owner != null && ((Number) owner).intValue() != user.id) return "This purchase belongs to another account.";
        JsonObject model = packageOfSku(backend, sku);
        if (model == null) return "This subscription is not on sale.";
        record.put("acknowledged", true);
        record.put("user_id", user.id);
        long days = model.get("recurring_period_in_days").getAsLong();
        long purchased = ((Number) record.get("purchase_time")).longValue();
        Map<String, Object> subscription = new LinkedHashMap<>();
        subscription.put("package_id", model.get("id").getAsInt());
        subscription.put("store_package_id", sku);
        subscription.put("purchase_token", token);
        subscription.put("valid_until", java.time.Instant.ofEpochMilli(purchased).plusSeconds(days * 86400).toString().substring(0, 10));
        subscription.put("valid_until_millis", purchased + days * 86400_000L);
        user.data.put("subscription", subscription);
        return null;
    }

    /** The user's subscription while it runs, or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> activeSubscription(Backend.User user) {
        Map<String, Object> subscription = (Map<String, Object>) user.data.get("subscription");
        if (subscription == null) return null;
        return ((Number) subscription.get("valid_until_millis")).longValue() > System.currentTimeMillis() ? subscription : null;
    }
}
