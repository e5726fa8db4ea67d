/*
 * RecyclerView adapter that shows rows of two strings, with the date at index 0 and the price at
 * index 1, in the historical price cell layout. addItems only appends and announces just the
 * appended range. Nothing here removes or replaces rows.
 */
package com.zenvavex.goat.offers.price.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.R;

import java.util.ArrayList;

public class OfferPriceAdapter extends RecyclerView.Adapter<OfferPriceAdapter.ViewHolder> {
    /**
     * Each inner list is one displayed row, in order.
     */
    private ArrayList<ArrayList<String>> rows = new ArrayList<>();
    private Context context;

    public OfferPriceAdapter(Context context) {
        this.context = context;
    }

    public void addItems(ArrayList<ArrayList<String>> items) {
        // The size is read before addAll to get the start index of the new range. For example, 5
        // existing rows plus 3 new ones gives notifyItemRangeInserted(5, 3).
        int previousSize = this.rows.size();
        this.rows.addAll(items);
        notifyItemRangeInserted(previousSize, items.size());
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row needs at least two entries, or get(1) throws IndexOutOfBoundsException.
        final ArrayList<String> row = rows.get(position);
        holder.dateTextView.setText(row.get(0));
        holder.priceTextView.setText(row.get(1));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params. attachToRoot is false because RecyclerView
        // attaches holder views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_historial_prices, parent, false);
        return new ViewHolder(view);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.priceTextView)
        TextView priceTextView;
        @BindView(R.id.dateTextView)
        TextView dateTextView;

        public ViewHolder(View view) {
            super(view);
            // Fills priceTextView and dateTextView through the generated binding before the holder
            // is bound.
            ButterKnife.bind(this, view);
        }
    }
}
