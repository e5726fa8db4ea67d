/*
 * Shows CameraPhoto thumbnails in a RecyclerView and reports taps by adapter position to a
 * ThumbClickListener. Items arrive through setItems or addItem. Each bind chooses a local file, a
 * server URL or, when neither is set, the drawable resource held in the photo's maxSize, and Glide
 * loads the first two. Recycled holders drop their image and any pending Glide request.
 */
package com.zenvavex.goat.sell.mgmt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.R;
import com.zenvavex.goat.utils.CameraBitmapTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CameraThumbsAdapter extends RecyclerView.Adapter<CameraThumbsAdapter.ViewHolder> {
    private Context context;
    private ThumbClickListener listener;

    /**
     * setItems swaps in the caller's list itself, not a copy.
     */
    private List<CameraPhoto> items = new ArrayList<>();

    private CameraBitmapTransformation transform;

    public CameraThumbsAdapter(Context context, ThumbClickListener listener) {
        super();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends at the end and reports one inserted row at the old size, so with 3 items the new one
     * lands at position 3.
     */
    public void addItem(CameraPhoto item){
        int i = items.size();
        items.add(item);
        notifyItemRangeInserted(i, 1);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CameraPhoto item = items.get(position);

        if((item.getFile() == null) && (item.getUrl() == null)){
            // Neither source is set, so maxSize is used as a drawable resource id.
            holder.imgThumb.setImageResource(item.getMaxSize());
        } else{
            // Show preview image
            if(item.getFile() != null) {
                // A file takes priority over a URL when both are set, and only local files get the
                // transform given through setTransform.
                Glide.with(context)
                        .load(item.getFile())
                        .apply(new RequestOptions().transform(transform))
                        .into(holder.imgThumb);
            }
            // Show server image
            else {
                // Server images skip Glide's memory and disk caches, so the same URL is fetched
                // again on every bind.
                Glide.with(context)
                        .load(item.getUrl())
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.imgThumb);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_camera_thumb, parent, false);
        return new ViewHolder((view));
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing both the bitmap and the Glide request keeps an old load from landing in a
        // holder that is reused for another item.
        holder.imgThumb.setImageBitmap(null);
        Glide.with(holder.itemView.getContext()).clear(holder.imgThumb);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cell_camera_thumb_root) FrameLayout root;
        @BindView(R.id.cell_camera_thumb_image) ImageView imgThumb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View view){
            // getAdapterPosition returns NO_POSITION when the item was removed or a layout is
            // pending, and such taps are ignored.
            int position = getAdapterPosition();
            if(position != RecyclerView.NO_POSITION){
                listener.onThumbClicked(position);
            }
        }
    }

    public void setTransform(CameraBitmapTransformation transform) {
        this.transform = transform;
    }

    public void setItems(List<CameraPhoto> items) {
        this.items = items;
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }
}
