/*
 * Shows meal search results in a RecyclerView and pages them in. setItems replaces the list,
 * addItems appends a page, and each bind of the last row calls the end-reached listener so its
 * owner can fetch the next page and pass it to addItems. Each row is inflated from item_meal,
 * loads the meal image with Glide, and shows the name and the calories with the translated unit. A
 * tap hands the meal id to the listener given to the constructor.
 */
package ab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.MainApplication;
import us.obvetra.app.meal.api.models.response.MealModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

/**
 * The meal search results: image, name, calories and preparation time per meal. A tap opens the
 * meal through the OnLoadMoreListener given to the constructor; binding the last row tells the
 * end-reached listener, which loads the next page.
 */
public class MealSearchAdapter extends RecyclerView.Adapter<MealSearchAdapter.MealViewHolder> {

    /**
     * The screen that hosts the list: opens a tapped meal.
     */
    public interface OnLoadMoreListener {
        void openMealDetails(int mealId);
    }

    /**
     * Told the position of the last row when it is bound.
     */
    public interface OnEndReachedListener {
        void onEndReached(int position);
    }

    private final Context context;
    private final OnLoadMoreListener listener;
    /**
     * Read once when the adapter is made; rows bound later keep using this instance.
     */
    private final TranslateModel translateModel = MainApplication.getTranslateModel();
    /**
     * Owned by the adapter: setItems and addItems copy the elements in, so later changes to the
     * caller's list do not show here.
     */
    private final List<MealModel> items = new ArrayList<>();
    /**
     * Optional; while it is null, reaching the end does nothing.
     */
    private OnEndReachedListener endReachedListener;

    public MealSearchAdapter(Context context, OnLoadMoreListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setOnEndReachedListener(OnEndReachedListener endReachedListener) {
        this.endReachedListener = endReachedListener;
    }

    /**
     * Replaces the list.
     */
    public void setItems(List<MealModel> meals) {
        items.clear();
        items.addAll(meals);
        // The whole list is announced as changed, since old and new rows need not line up.
        notifyDataSetChanged();
    }

    /**
     * Appends a page.
     */
    public void addItems(List<MealModel> meals) {
        int start = items.size();
        items.addAll(meals);
        // Only the new rows are announced. Example: 20 rows plus a page of 10 inserts positions 20
        // to 29, and binding row 29 later asks for the page after that.
        notifyItemRangeInserted(start, meals.size());
    }

    @NonNull
    @Override
    public MealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_meal, parent, false);
        return new MealViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MealViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Fires on every bind of the last position, including rebinds when the user scrolls back,
        // so the listener can be called more than once for the same position.
        if (position == items.size() - 1 && endReachedListener != null) {
            endReachedListener.onEndReached(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MealViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView name;
        private final TextView info;

        MealViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.meal_item_image_iv);
            name = itemView.findViewById(R.id.meal_item_name_tv);
            info = itemView.findViewById(R.id.meal_item_info_tv);
        }

        void bind(MealModel meal) {
            Glide.with(itemView).load(meal.getImageUrl()).centerCrop().placeholder(R.drawable.ic_logo).into(image);
            name.setText(meal.getName());
            // The calories come first, then the translated unit, with one space between them.
            info.setText(String.format("%s %s", meal.getNumberOfCalories(), translateModel.getmMealDetailsActivityCaloriesUnit()));
            // Set on every bind because a recycled holder moves to another meal; the lambda
            // captures this meal's id.
            itemView.setOnClickListener(v -> listener.openMealDetails(meal.getId()));
        }
    }
}
