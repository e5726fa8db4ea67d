/*
 * Feeds a RecyclerView with MultiProduct rows and, once there are at least two rows, one trailing
 * footer entry. The footer is an ordinary MultiProduct whose type selects the footer layout in
 * onCreateViewHolder. addProduct and removeProduct take the footer out and append it again, so it
 * ends up last after each add or remove. Product cells show the size, the box condition and a
 * whole-dollar price, and they shade selected rows. They report taps and long presses to the
 * listener that the caller registers through setListener.
 */
package com.zenvavex.goat.sell.selling.multiSizes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.zenvavex.goat.R;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.MultiProduct;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Адаптер для списка размеров продуктов
 */

public class MultiSizesProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<MultiProduct> products = new ArrayList<>();
    /**
     * Formats in US currency with no fraction digits, which the constructor sets.
     */
    private NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);

    /**
     * The same instance is removed and added again rather than being created anew.
     */
    private MultiProduct footerProduct = new MultiProduct();

    private MultiProductActionListener listener;
    private GoatProduct goatProduct;

    public MultiSizesProductsAdapter(Context context, GoatProduct product) {
        this.context = context;
        this.goatProduct = product;
        currencyFormat.setMaximumFractionDigits(0);
        footerProduct.setType(MultiProduct.TYPE_MULTI_PRDOCUT_FOOTER);
    }

    @Override
    public int getItemCount() {
        // Includes the footer entry when it is present.
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        MultiProduct product = products.get(position);
        return product.getType();
    }

    /**
     * Worked counts: two products plus a footer (startIndex 3) become four entries, so one insert
     * at 2 is reported. One product and no footer (startIndex 1) gains the product and the footer,
     * so two inserts at 1 are reported. An empty list reports one insert at 0.
     */
    public void addProduct(MultiProduct product) {
        int startIndex = products.size();
        boolean hadFooter = products.remove(footerProduct);
        products.add(product);

        // A single product gets no footer.
        if (products.size() > 1) {
            products.add(footerProduct);
        }

        notifyItemRangeInserted(hadFooter ? startIndex - 1 : startIndex, products.size() - startIndex);
    }

    public void deselectProduct(MultiProduct product) {
        product.setSelected(false);
        notifyItemChanged(products.indexOf(product));
    }

    /**
     * Returns the live list with the footer included, and changes made through it skip the notify
     * calls.
     */
    public ArrayList<MultiProduct> getProducts() {
        return products;
    }

    /**
     * Every entry with a matching id is replaced, but only the last match is reported as changed.
     */
    public void updateProduct(MultiProduct product) {
        int index = -1;
        for (int i = 0; i < products.size(); i++) {
            MultiProduct multiProduct = products.get(i);
            if (multiProduct.getId() == product.getId()) {
                products.set(i, product);
                index = i;
            }
        }

        if (index != -1) {
            notifyItemChanged(index);
        }
    }

    /**
     * Follows the same footer rule as addProduct, and refreshes everything because both the
     * removed row and the footer can shift position.
     */
    public void removeProduct(MultiProduct product) {
        products.remove(footerProduct);
        products.remove(product);
        if (products.size() > 1) {
            products.add(footerProduct);
        }
        notifyDataSetChanged();
    }

    public void setListener(MultiProductActionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are not bound, since the footer layout is shown as inflated.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            MultiProduct product = products.get(position);

            viewHolder.txtSize.setText(context.getString(R.string.multi_size, String.valueOf(product.getSize())));
            viewHolder.txtBoxCondition.setText(context.getString(R.string.multi_box_condition, product.getBoxCondition()));
            // With no fraction digits, 12500 cents becomes 125 and is shown as $125.
            viewHolder.txtPrice.setText(currencyFormat.format(product.getPriceCents() / 100));

            // Both branches set a color, because a recycled holder would otherwise keep the
            // previous row's background.
            if (product.isSelected()) {
                viewHolder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.goat_light_grey));
            } else {
                viewHolder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.goat_white));
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than TYPE_MULTI_PRODUCT gets the footer layout.
        if (viewType == MultiProduct.TYPE_MULTI_PRODUCT) {
            View view = LayoutInflater.from(context).inflate(R.layout.cell_multi_product, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.cell_multi_product_footer, parent, false);
            return new FooterViewHolder(view);
        }
    }

    protected class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_cell_multi_product)
        ConstraintLayout root;

        @BindView(R.id.txt_size)
        TextView txtSize;

        @BindView(R.id.txt_box_condition)
        TextView txtBoxCondition;

        @BindView(R.id.txt_price)
        TextView txtPrice;

        @OnClick(R.id.txt_box_condition)
        void onBoxConditionClick() {
            // NO_POSITION means the holder is detached or waiting for a layout pass, so the tap is
            // ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                MultiProduct product = products.get(adapterPosition);
                // The listener is used without a check, so setListener must be called before cells
                // can be tapped.
                listener.onProductEdited(product);
            }
        }

        @OnClick(R.id.txt_price)
        void onPriceClick() {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                MultiProduct product = products.get(adapterPosition);
                listener.onProductAdded(product);
            }
        }

        @OnLongClick(R.id.root_cell_multi_product)
        boolean onMultiProductLongClick() {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                MultiProduct product = products.get(adapterPosition);
                // Toggles the selection, redraws the row, then reports the product through
                // onProductDeleted. The press is consumed in every case.
                product.setSelected(!product.isSelected());
                notifyItemChanged(adapterPosition);
                listener.onProductDeleted(product);
            }
            return true;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
