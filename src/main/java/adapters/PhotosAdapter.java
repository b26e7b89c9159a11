/*
 * Keeps one list of photos that setItems replaces and addItems extends, sending the RecyclerView a
 * full reset or only the appended range. Each bound card loads its image with Glide, sets the date
 * and sends taps to the listener given at construction.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.binding.ProgressPhotoItemBinding;

import us.obvetra.app.progress.api.models.response.FirstAndLastProgressPhotoModel;

/**
 * The user's progress photos as a grid of cards (item_progress_photo): the photo and its date.
 * Tapping a card hands its photo to the PhotoSelectListener.
 */
public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.PhotoViewHolder> {

    public interface PhotoSelectListener {
        void onPhotoSelected(FirstAndLastProgressPhotoModel photo);
    }

    private final PhotoSelectListener listener;
    /**
     * Final and changed in place; the photos passed in are copied into it, not kept.
     */
    private final List<FirstAndLastProgressPhotoModel> items = new ArrayList<>();

    public PhotosAdapter(PhotoSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given photos instead of the ones shown (the first page).
     */
    public void setItems(List<FirstAndLastProgressPhotoModel> photos) {
        items.clear();
        if (photos != null) {
            items.addAll(photos);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the given photos (a further page).
     */
    public void addItems(List<FirstAndLastProgressPhotoModel> photos) {
        // Null or empty pages return before notifying, so no empty range insert is sent.
        if (photos == null || photos.isEmpty()) {
            return;
        }
        // Appending 5 photos to 10 gives start 10 and inserts positions 10 to 14, so the rows
        // already shown are not rebound.
        int start = items.size();
        items.addAll(photos);
        notifyItemRangeInserted(start, photos.size());
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(ProgressPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final ProgressPhotoItemBinding binding;

        PhotoViewHolder(ProgressPhotoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(FirstAndLastProgressPhotoModel photo) {
            // Glide bound to the image view cancels the card's earlier load when a recycled card
            // gets a new photo.
            Glide.with(binding.photoImage).load(photo.getImageUrl()).centerCrop().into(binding.photoImage);
            binding.dateText.setText(photo.getDisplayDate());
            // The listener is reset on each bind, so a recycled card reports the photo it now
            // shows.
            binding.card.setOnClickListener(view -> listener.onPhotoSelected(photo));
        }
    }
}
