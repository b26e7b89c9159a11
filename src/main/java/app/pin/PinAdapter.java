/*
 * Recycler adapter that shows one row per application pin with its name. setPins swaps the backing
 * list and redraws every row. Each row's click is forwarded to the PinActionListener given at
 * construction. Clicks pass the pin that was last bound to that row, because bind replaces the
 * click listener whenever a holder is reused.
 */
package app.pin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.welcome.api.models.application.ApplicationPinModel;

import app.binding.ItemPinBinding;

public class PinAdapter extends RecyclerView.Adapter<PinAdapter.PinViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setPins; setPins keeps a reference to the
     * caller's list instead of copying it, and a null list would make getItemCount throw.
     */
    private List<ApplicationPinModel> pins;

    private final PinActionListener listener;

    public PinAdapter(final PinActionListener listener) {
        pins = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return pins.size();
    }

    @Override
    public void onBindViewHolder(final PinAdapter.PinViewHolder holder, final int position) {
        final ApplicationPinModel course = pins.get(position);
        holder.bind(course);
    }

    @Override
    public PinAdapter.PinViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ItemPinBinding binding = ItemPinBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PinAdapter.PinViewHolder(binding);
    }

    /**
     * notifyDataSetChanged rebinds every row, with no per-item change tracking.
     */
    public void setPins(final List<ApplicationPinModel> pins) {
        this.pins = pins;
        notifyDataSetChanged();
    }

    public interface PinActionListener {

        void onPinSelected(final ApplicationPinModel pin);
    }

    class PinViewHolder extends RecyclerView.ViewHolder {

        private final ItemPinBinding binding;

        public PinViewHolder(final ItemPinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The lambda captures this pin, so rebinding a recycled holder points its click at the new
         * pin instead of the old one.
         */
        void bind(final ApplicationPinModel pin) {
            binding.nameText.setText(pin.getName());
            binding.getRoot().setOnClickListener(v -> onPinClicked(pin, v));
        }

        private void onPinClicked(final ApplicationPinModel pin, View v) {
            listener.onPinSelected(pin);
        }
    }

}
