/*
 * Maps one entry of a nutrition-program page onto fields through Gson's SerializedName keys. It
 * exposes them read-only, including to the shared card adapter through adapters.ProgramCardItem.
 */
package us.obvetra.app.nutrition.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * One nutrition program as the nutrition-program list shows it (a card); the full plan is loaded
 * as NutritionModel by the details screen.
 */
public class RallaDexModel implements adapters.ProgramCardItem {
    /**
     * The plan id that the details and activated-plan requests take as nutritionId. Gson leaves it
     * 0 when the key is missing.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("diet")
    private String diet;
    @SerializedName("program_length")
    private int programLength;
    @SerializedName("meals_per_day")
    private int mealsPerDay;
    /**
     * The booleans default to false when their key is absent, so a missing flag reads as not free,
     * not activated and not coming soon.
     */
    @SerializedName("is_free")
    private boolean isFree;
    @SerializedName("is_activated")
    private boolean isActivated;
    @SerializedName("is_coming_soon")
    private boolean isComingSoon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDiet() {
        return diet;
    }

    public int getProgramLength() {
        return programLength;
    }

    public int getMealsPerDay() {
        return mealsPerDay;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public boolean isComingSoon() {
        return isComingSoon;
    }
}
