/*
 * Shows one cell per entry in sizes, with the size and how many selected TYPE_MULTI_PRODUCT
 * products carry it. The counts live in quantityBySize, which the constructor builds with
 * initQuantities and then countSelectedProducts. reset rebuilds them the same way and refreshes
 * every cell, so it must be called after the shared products list changes. A tap on a cell reports
 * that cell's size to the SizeSelectListener given through setListener.
 */
package com.zenvavex.goat.sell.selling.multiSizes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.R;
import com.zenvavex.goat.legacy.models.MultiProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MultiSizesQuantityAdapter
    extends RecyclerView.Adapter<MultiSizesQuantityAdapter.ViewHolder> {

  private Context context;
  /**
   * Keyed by size, with one entry per element of sizes, so a missing key means that size has no
   * cell.
   */
  private Map<Float, Integer> quantityBySize = new HashMap<>();

  private Float[] sizes;

  private SizeSelectListener listener;
  /**
   * The same list object the caller passed in, read again on every reset.
   */
  private ArrayList<MultiProduct> products;

  public MultiSizesQuantityAdapter(Context context, Float[] sizes,
      ArrayList<MultiProduct> products) {
    this.context = context;
    this.sizes = sizes;
    this.products = products;

    initQuantities();
    countSelectedProducts();
  }

  private void countSelectedProducts() {
    // count the selected products per size
    for (MultiProduct p : products) {
      if (p.getType() == MultiProduct.TYPE_MULTI_PRODUCT) {
        // A selected product whose size is not in sizes has no cell and is not counted.
        Integer total = quantityBySize.get(p.getSize());
        if (total == null) {
          continue;
        }
        quantityBySize.put(p.getSize(), total + 1);
      }
    }
  }

  private void initQuantities() {
    // Zero for every size; this must run before countSelectedProducts, which skips sizes that have
    // no entry.
    for (float size : sizes) {
      quantityBySize.put(size, 0);
    }
  }

  @Override
  public int getItemCount() {
    return sizes.length;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.txtSize.setText(String.valueOf(sizes[position]));
    holder.txtQuantity.setText(String.valueOf(quantityBySize.get(sizes[position])));

    // Non-zero counts are drawn black and zero counts light grey; for example, two selected
    // products in one size show 2 in black.
    if (quantityBySize.get(sizes[position]) > 0) {
      holder.txtQuantity.setTextColor(ContextCompat.getColor(context, R.color.goat_black));
    } else {
      holder.txtQuantity.setTextColor(ContextCompat.getColor(context, R.color.goat_light_grey));
    }
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).
        inflate(R.layout.cell_multi_size, parent, false);
    return new ViewHolder(view);
  }

  public void reset() {
    // Clearing first drops the previous pass's counts so they are not added twice.
    quantityBySize.clear();
    initQuantities();
    countSelectedProducts();

    notifyDataSetChanged();
  }

  public void setListener(SizeSelectListener listener) {
    this.listener = listener;
  }

  protected class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_size)
    TextView txtSize;
    @BindView(R.id.txt_quantity)
    TextView txtQuantity;

    public ViewHolder(View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.root_cell_multi_size) void onMultiSizeClick() {
      int adapterPosition = getAdapterPosition();

      // A holder being removed or not yet laid out reports NO_POSITION and is ignored.
      if (adapterPosition != RecyclerView.NO_POSITION) {
        float size = sizes[adapterPosition];
        listener.onSizeSelected(size);
      }
    }
  }
}
