/*
 * Shows float sizes in a RecyclerView and publishes each tapped size through a PublishSubject.
 * Each ViewHolder pipes its item clicks into the shared subject, and a click maps the holder's
 * position to its size, marks that size as selected and redraws the list so onBindViewHolder
 * highlights it. setSizes has to be called before the list is laid out, because getItemCount reads
 * the array.
 */
package com.zenvavex.goat.common.adapter.size;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.R;
import com.jakewharton.rxbinding2.view.RxView;

public class RxSizeAdapter extends RecyclerView.Adapter<RxSizeAdapter.ViewHolder> {
    private Float[] sizes;
    private Float selectedSize;
    /**
     * One subject is shared by every holder, so a caller subscribes once through getSizeClicks and
     * receives clicks from all rows.
     */
    private final io.reactivex.subjects.PublishSubject<Float> sizeSubject = io.reactivex.subjects.PublishSubject.create();
    private Context context;

    public RxSizeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return sizes.length;
    }

    public void setSizes(Float[] sizes) {
        this.sizes = sizes;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RxSizeAdapter.ViewHolder holder, int position) {
        float size = sizes[position];

        holder.txtSize.setText(String.valueOf(size));
        // The null check comes first because comparing a Float with a float unboxes it. Once both
        // sides are primitive floats the comparison is numeric, so 9.5 matches 9.5.
        if (null != selectedSize && selectedSize == size) {
            // highlight the selected size
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_round_black_border));
            holder.txtSize.setTextColor(ContextCompat.getColor(context, R.color.goat_white));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_round_black_trans_border));
            holder.txtSize.setTextColor(ContextCompat.getColor(context, R.color.goat_black));
        }
    }

    @NonNull
    @Override
    public RxSizeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.cell_size, parent, false);
        RxSizeAdapter.ViewHolder holder = new RxSizeAdapter.ViewHolder(itemView);
        return holder;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSize)
        TextView txtSize;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Clicks that arrive while the holder has no adapter position, for example during a
            // removal, are dropped, so toSize never indexes the array with NO_POSITION.
            RxView.clicks(itemView)
                  .filter(click -> getAdapterPosition() != RecyclerView.NO_POSITION)
                  .map(ViewHolder.this::toSize)
                          .subscribe(sizeSubject);
        }

        /**
         * Runs inside the click stream and selects the size before returning it, so the highlight
         * has already been requested when subscribers receive the value.
         */
        private Float toSize(Object view) throws Exception {
            Float selectedSize = sizes[getAdapterPosition()];
            selectSize(selectedSize);
            return selectedSize;
        }
    }

    public io.reactivex.subjects.PublishSubject<Float> getSizeClicks()
    {
        return sizeSubject;
    }

    /**
     * Returns the index of the first entry equal to size: for sizes {8.0, 8.5, 9.0}, selecting 8.5
     * returns 1. The selection is stored and the list redrawn even when no entry matches.
     */
    public int selectSize(float size) {
        selectedSize = size;

        notifyDataSetChanged();

        int matchIdx = 0;
        for (int i = 0; i < sizes.length; i++) {
            if (sizes[i] == size) {
                return i;
            }
        }
        return matchIdx; // default to 0 for no match.
    }
}
