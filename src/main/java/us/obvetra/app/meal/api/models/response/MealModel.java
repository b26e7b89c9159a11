/*
 * Holds one meal as it arrives from JSON, with Gson mapping each snake_case key to a field. The
 * class is Parcelable so a whole meal can travel inside a Bundle, and the parcel constructor and
 * writeToParcel must handle the fields in the same order. Besides plain getters it derives display
 * strings by joining diet, allergen or suggested group names with " / ", and it maps its meal
 * groups into picker options.
 */
package us.obvetra.app.meal.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.profile.api.models.response.fetchUser.OptionPickerModel;

public class MealModel implements Parcelable {
    /**
     * Lets the meal pager hand a whole meal to each page through its arguments.
     */
    public static final Creator<MealModel> CREATOR = new Creator<MealModel>() {
        @Override
        public MealModel createFromParcel(Parcel in) {
            return new MealModel(in);
        }

        @Override
        public MealModel[] newArray(int size) {
            return new MealModel[size];
        }
    };
    /**
     * Keys missing from the JSON leave the Java defaults in place: 0 for ints, false for booleans
     * and null for strings and lists.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("is_free")
    private boolean isFree;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("video_url")
    private String videoUrl;
    /**
     * Kept as a string; the details screen compares it against "can_not_activate" to decide
     * whether to show the premium banner.
     */
    @SerializedName("can_activate")
    private String canActivate;
    /**
     * Calories and the three macronutrients are whole numbers per serving and are shown unscaled,
     * unlike ingredient quantities.
     */
    @SerializedName("number_of_calories")
    private int numberOfCalories;
    @SerializedName("preparation_time_in_minutes")
    private int preparationTimeInMinutes;
    @SerializedName("proteins")
    private int proteins;
    @SerializedName("carbohydrates")
    private int carbohydrates;
    @SerializedName("fat")
    private int fat;
    /**
     * The getters that join or map lists iterate these fields directly, so each one needs a
     * non-null list when it is called.
     */
    @SerializedName("meal_groups")
    private List<MealGroupModel> mealGroups;
    /**
     * Read by getMealsText, which is a separate list from mealGroups, the one used for the picker
     * options.
     */
    @SerializedName("suggested_meal_groups")
    private List<MealGroupModel> suggestedMealGroups;
    @SerializedName("diets")
    private List<DietModel> diets;
    @SerializedName("allergens")
    private List<AllergenModel> allergens;
    @SerializedName("description")
    private String description;
    @SerializedName("ingredients")
    private List<IngredientModel> ingredients;
    @SerializedName("steps")
    private List<StepModel> steps;

    public List<AllergenModel> getAllergens() {
        return allergens;
    }

    /**
     * A separator is added only when another name follows, so ["Milk", "Eggs"] gives "Milk / Eggs"
     * with no trailing separator. An empty list gives "", which the details screen treats as a
     * signal to hide the allergen row.
     */
    public String getAllergensText() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < allergens.size(); i++) {
            stringBuilder.append(allergens.get(i).getName());
            if (i + 1 < allergens.size()) {
                stringBuilder.append(" / ");
            }
        }
        return stringBuilder.toString();
    }

    public String getCanActivate() {
        return canActivate;
    }

    public int getCarbohydrates() {
        return carbohydrates;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Joins in the same way as getAllergensText: ["Vegan"] gives "Vegan", and an empty list gives
     * "".
     */
    public String getDietText() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < diets.size(); i++) {
            stringBuilder.append(diets.get(i).getName());
            if (i + 1 < diets.size()) {
                stringBuilder.append(" / ");
            }
        }
        return stringBuilder.toString();
    }

    public List<DietModel> getDiets() {
        return diets;
    }

    public int getFat() {
        return fat;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<IngredientModel> getIngredients() {
        return ingredients;
    }

    public List<MealGroupModel> getMealGroups() {
        return mealGroups;
    }

    /**
     * Preserves list order and turns each group's int id into a string key, so a group with id 7
     * named "Lunch" becomes option ("7", "Lunch").
     */
    public List<OptionPickerModel> getMealsOptionPicker() {
        List<OptionPickerModel> groups = new ArrayList<>();
        for (MealGroupModel group : mealGroups) {
            groups.add(new OptionPickerModel(String.valueOf(group.getId()), group.getName()));
        }
        return groups;
    }

    /**
     * Joins the suggested groups, not mealGroups, and calls the getter on each pass; the result
     * also fills the log dialog's "nutritionMealGroup" argument.
     */
    public String getMealsText() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < getSuggestedMealGroups().size(); i++) {
            stringBuilder.append(getSuggestedMealGroups().get(i).getName());
            if (i + 1 < getSuggestedMealGroups().size()) {
                stringBuilder.append(" / ");
            }
        }
        return stringBuilder.toString();
    }

    public String getName() {
        return name;
    }

    public int getNumberOfCalories() {
        return numberOfCalories;
    }

    public int getPreparationTimeInMinutes() {
        return preparationTimeInMinutes;
    }

    public int getProteins() {
        return proteins;
    }

    public List<StepModel> getSteps() {
        return steps;
    }

    public List<MealGroupModel> getSuggestedMealGroups() {
        return suggestedMealGroups;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isFree() {
        return isFree;
    }

    /**
     * Gson builds instances through this constructor, so field initialisers would apply before the
     * JSON values overwrite them.
     */
    public MealModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected MealModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // The boolean travels as a byte written as 1 or 0, and any non-zero byte reads back as
        // true.
        isFree = in.readByte() != 0;
        imageUrl = in.readString();
        videoUrl = in.readString();
        canActivate = in.readString();
        numberOfCalories = in.readInt();
        preparationTimeInMinutes = in.readInt();
        proteins = in.readInt();
        carbohydrates = in.readInt();
        fat = in.readInt();
        // Each typed list is rebuilt with its element type's CREATOR, so every element class must
        // be Parcelable and read its own fields back in the order it wrote them.
        mealGroups = in.createTypedArrayList(MealGroupModel.CREATOR);
        suggestedMealGroups = in.createTypedArrayList(MealGroupModel.CREATOR);
        diets = in.createTypedArrayList(DietModel.CREATOR);
        allergens = in.createTypedArrayList(AllergenModel.CREATOR);
        description = in.readString();
        ingredients = in.createTypedArrayList(IngredientModel.CREATOR);
        steps = in.createTypedArrayList(StepModel.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position; a mismatch shifts every later field.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (isFree ? 1 : 0));
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
        dest.writeString(canActivate);
        dest.writeInt(numberOfCalories);
        dest.writeInt(preparationTimeInMinutes);
        dest.writeInt(proteins);
        dest.writeInt(carbohydrates);
        dest.writeInt(fat);
        dest.writeTypedList(mealGroups);
        dest.writeTypedList(suggestedMealGroups);
        dest.writeTypedList(diets);
        dest.writeTypedList(allergens);
        dest.writeString(description);
        dest.writeTypedList(ingredients);
        dest.writeTypedList(steps);
    }
}
