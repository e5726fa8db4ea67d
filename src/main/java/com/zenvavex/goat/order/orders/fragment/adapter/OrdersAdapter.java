/*
 * Each row shows its order's number, product name and a status title picked by the sales flag.
 * Taps go to whichever listener is set when the tap happens, so a listener set after binding still
 * receives them. Rows are held as OrdersListOrderEntity, which pairs an order with its size
 * metadata.
 */
package com.zenvavex.goat.order.orders.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvavex.goat.R;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.order.Order;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersListOrderEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the orders list. Pages are appended with addItems, clearItems empties the list before a
 * reload, and updateOrder replaces the row of an order that came back changed from its details.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> {

    /**
     * Built once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;
    private final List<OrdersListOrderEntity> items = new ArrayList<>();
    private OrderClickListener clickListener;
    /**
     * Defaults to purchases; setSales sends no notification, so rows already shown keep their old
     * title until they are bound again.
     */
    private boolean sales;

    public OrdersAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setClickListener(OrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list's side, its selected tab: sales (the seller's words for an order's state) or purchases (the buyer's).
     */
    public void setSales(boolean sales) {
        this.sales = sales;
    }

    public void addItems(List<OrdersListOrderEntity> orders) {
        // Taken before addAll so the insert range starts at the first new row: with 10 rows and a
        // page of 5, rows 10 to 14 are announced.
        int start = items.size();
        items.addAll(orders);
        notifyItemRangeInserted(start, orders.size());
    }

    public void clearItems() {
        // Every row is removed, so the whole list is refreshed instead of a range.
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Rows are matched by order number; the row keeps its size metadata.
     */
    public void updateOrder(Order order) {
        if (order == null) {
            return;
        }
        // The loop does not stop at the first match; every row whose order has the same number is
        // replaced and refreshed.
        for (int i = 0; i < items.size(); i++) {
            OrdersListOrderEntity item = items.get(i);
            if (item.getOrder().getNumber() == order.getNumber()) {
                items.set(i, new OrdersListOrderEntity(order, item.getSizeMetaEntity()));
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(inflater.inflate(R.layout.item_orders_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // Captured for the click handler, so a tap reports the order bound at this position at
        // bind time.
        final Order order = items.get(position).getOrder();
        // An order numbered 1234 is shown as "#1234".
        holder.number.setText("#" + order.getNumber());
        holder.name.setText(productName(order));
        String title = sales ? order.getSellerTitle() : order.getBuyerTitle();
        // A missing title is shown as empty text so a reused view does not keep the status of the
        // row it showed before.
        holder.status.setText(title != null ? title : "");
        // Set on every bind, replacing the handler left on a reused view.
        holder.itemView.setOnClickListener((View v) -> {
            if (clickListener != null) {
                clickListener.onOrderClicked(order);
            }
        });
    }

    private static String productName(Order order) {
        GoatProduct product = order.getGoatProduct();
        ProductTemplate template = product != null ? product.getProductTemplate() : null;
        // Gives empty text when the product, its template or the template's name is missing.
        return template != null && template.getName() != null ? template.getName() : "";
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView name;
        final TextView status;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        OrderViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.order_number);
            name = itemView.findViewById(R.id.order_product_name);
            status = itemView.findViewById(R.id.order_status);
        }
    }
}
