package us.obvetra.app.meal.api.models.response.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import us.obvetra.app.meal.api.models.response.MealModel;

/**
 * One page of meal search results. The next page is fetched from the absolute URL the server
 * gives in next_page_url, and only while is_next_url is true.
 */
public class MealSearchData {

    @SerializedName("model_list")
    private List<MealModel> modelList;

    @SerializedName("next_page_url")
    private String nextPageUrl;

    @SerializedName("is_next_url")
    private boolean isNextUrl;

    public List<MealModel> getModelList() {
        return modelList;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    /**
     * True only when the server says there is another page and gives its URL.
     */
    public boolean isNextUrl() {
        return isNextUrl && nextPageUrl != null && !nextPageUrl.isEmpty();
    }
}
