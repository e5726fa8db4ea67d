/*
 * Shows search results in a RecyclerView from a list of ProductWrapper entries whose getId is a
 * layout resource that also serves as the view type: list_header_add_from_google yields a
 * HeaderViewHolder and cell_feed_pt a ViewHolder. A header goes at position 0 when AuthPrefs has a
 * user, addItems appends pages, and clearItems drops everything after the header. Taps go to the
 * SearchActionListener, with product taps gated by one static flag shared by all adapter
 * instances. Binding loads the picture with Glide, and onViewRecycled undoes it.
 */
package com.zenvavex.goat.search.search.fragment.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.R;
import com.zenvavex.goat.base.wrappers.ProductWrapper;
import com.zenvavex.goat.helpers.TemplateHelper;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.view.AnimationFactoryKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ProductWrapper> items;
    private Context context;
    private SearchActionListener listener;

    private int layoutType;
    /**
     * Static and volatile, so one product tap blocks product taps in every SearchAdapter for half
     * a second; only onClick and enableClicks change it.
     */
    private static volatile boolean clickEnabled;

    static {
        clickEnabled = true;
    }

    public SearchAdapter(Context context, int layoutType, AuthPrefs authPrefs, SearchActionListener listener) {
        this.items = new ArrayList<>();
        this.context = context;
        this.layoutType = layoutType;
        this.listener = listener;

        // When getUser returns null no header is added and position 0 is the first product.
        if (authPrefs.getUser() != null) {
            addHeader();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is returned as the view type, so onCreateViewHolder can inflate that
        // layout directly.
        return items.get(position).getId();
    }

    public void addHeader() {
        // The header layout as id makes getItemViewType choose HeaderViewHolder; inserting at 0
        // shifts every existing item down by one.
        ProductWrapper wrapper = new ProductWrapper(R.layout.list_header_add_from_google,
                2);
        items.add(0, wrapper);
        notifyItemInserted(0);
    }


    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.feed_item_root) ViewGroup root;
        @BindView(R.id.gridImageView) ImageView imageView;
        @BindView(R.id.txt_title) TextView nameText;
        @BindView(R.id.priceTextView) TextView priceText;
        @BindView(R.id.bottomTextView) TextView bottomTextView;
        @BindView(R.id.lowestCostLayout) ViewGroup lowestCostLayout;

        private GradientDrawable background;
        private Animation cellAnimation;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            background = new GradientDrawable();

            lowestCostLayout.setBackground(background);

            cellAnimation = AnimationFactoryKt.createFadeIn();

            root.setOnClickListener(this);
        }

        private void enableClicks() {
            clickEnabled = true;
        }

        @Override
        public void onClick(View view) {
            // Ignore further clicks for half a second
            if (!clickEnabled) {
                return;
            }
            clickEnabled = false;
            // The re-enable is posted on the tapped view, so it runs on the main thread 500 ms
            // later; taps at 0 ms and 300 ms give one callback, and a tap at 600 ms gives another.
            view.postDelayed(this::enableClicks, 500);

            int position = getAdapterPosition();
            // NO_POSITION occurs while the item is being removed or a layout is pending; the tap
            // is then dropped, but the 500 ms block still applies because the flag was cleared
            // first.
            if (position != RecyclerView.NO_POSITION) {
                ProductWrapper wrapper = items.get(position);
                listener.onProductClick(view, wrapper.getProductTemplate());
            }
        }
    }

    protected class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        void onHeaderClick() {
            // Header taps are debounced by the listener set in the binding, not by clickEnabled.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onAddFromGoogleClick();
            }
        }
    }

    public void addItems(ArrayList<ProductWrapper> moreItems) {
        int start = items.size();
        items.addAll(moreItems);
        // The range starts at the old size; with 26 items, adding 25 reports positions 26 to 50.
        notifyItemRangeInserted(start, moreItems.size());
    }

    public void clearItems() {
        int end = items.size();
        if (end > 0) {
            // The header, if present, stays in place
            int start = items.get(0).getId() == R.layout.list_header_add_from_google ? 1 : 0;
            // subList(...).clear() removes the rows from items in place; a header plus 25 products
            // gives end 26 and start 1, so 25 rows are removed from position 1.
            items.subList(start, end).clear();
            notifyItemRangeRemoved(start, end - start);
        }
    }

    public ArrayList<ProductWrapper> getItems() {
        // Returns the live list, not a copy; changes made through it send no notify calls.
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Header rows have nothing to bind, so only cell_feed_pt holders are filled.
        int id = holder.getItemViewType();
        if (id == R.layout.cell_feed_pt) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ProductTemplate pt = items.get(position).getProductTemplate();

            Glide.with(context)
                    .load(pt.getMainPictureUrl())
                    .placeholder(R.drawable.product_no_image)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                    )
                    .into(viewHolder.imageView);

            viewHolder.nameText.setText(pt.getName());
            // Integer division drops the cents: 12999 cents shows as 129.
            long price = pt.getLowestPriceCents() / 100;
            viewHolder.priceText.setText(context.getString(R.string.lowest_available_price, price));
            viewHolder.lowestCostLayout.setVisibility(View.VISIBLE);
            // The fade-in is created once per holder and restarted on every bind.
            viewHolder.lowestCostLayout.startAnimation(viewHolder.cellAnimation);

            // Type 1 shows the SKU beside the price area, type 2 shows the SKU and hides the price
            // area, and any other value leaves bottomTextView unchanged.
            if (layoutType == 1) {
                viewHolder.bottomTextView.setText(TemplateHelper.getTemplateSku(pt));
            } else if (layoutType == 2) {
                viewHolder.bottomTextView.setText(TemplateHelper.getTemplateSku(pt));
                viewHolder.lowestCostLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == R.layout.list_header_add_from_google) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_header_add_from_google, parent, false);
            return new HeaderViewHolder(view);

        }
        if (viewType == R.layout.cell_feed_pt) {
            View view = LayoutInflater.from(context).inflate(R.layout.cell_feed_pt, parent, false);
            return new ViewHolder(view);
        }
        return null;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder.getItemViewType() == R.layout.cell_feed_pt) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Clearing the Glide request keeps a pending load from landing in a holder that has
            // been reused for another product.
            Glide.with(holder.itemView.getContext()).clear(viewHolder.imageView);
            viewHolder.imageView.setImageDrawable(null);
            viewHolder.lowestCostLayout.clearAnimation();
            // The price area stays hidden until the next bind sets it VISIBLE again.
            viewHolder.lowestCostLayout.setVisibility(View.INVISIBLE);
        }
    }
}
