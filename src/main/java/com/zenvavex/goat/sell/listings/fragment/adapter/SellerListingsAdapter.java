/*
 * A RecyclerView adapter that shows a seller's products as cell_listing rows. Each row gets an
 * image, a name line with size and template name, and an uppercased details line. addProducts,
 * clearProducts and removeProduct change the backing list and notify RecyclerView of exactly the
 * affected range. A row tap maps the holder's current adapter position back to its product and
 * passes it to the ProductClickListener.
 */
package com.zenvavex.goat.sell.listings.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.R;
import com.zenvavex.goat.helpers.TemplateHelper;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.models.extensions.GoatProductExtensionsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class SellerListingsAdapter extends RecyclerView.Adapter<SellerListingsAdapter.ViewHolder> {

	/**
	 * Row order matches this list; pages passed to addProducts are appended at the end.
	 */
	private ArrayList<GoatProduct> products = new ArrayList<>();
	private Context context;
	private ProductClickListener listener;

	@Override
	public SellerListingsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
		// still passed so the row's layout params resolve against it.
		View itemView = LayoutInflater.from(context).inflate(R.layout.cell_listing, parent, false);

		return new SellerListingsAdapter.ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final SellerListingsAdapter.ViewHolder holder, final int position) {

		GoatProduct product = products.get(position);
		ProductTemplate productTemplate = product.getProductTemplate();

		((RequestBuilder) Glide.with(context).load(productTemplate.getMainPictureUrl()).error(R.drawable.product_no_image)).into(holder.imageView);

		holder.nameText.setText(context.getString(R.string.product_info, String.valueOf(product.getSize()), productTemplate.getName()));

		String sku = TemplateHelper.getTemplateSku(productTemplate);
		String shoeCondition = context.getString(GoatProductExtensionsKt.stringIdForShoeCondition(product));
		String boxCondition = context.getString(GoatProductExtensionsKt.stringIdForBoxCondition(product));
		// Stays empty unless the product has issues, so the description's fourth slot is blank for
		// products without issues.
		String other = "";
		if (product.hasAnyIssues()) {
			other = context.getString(R.string.other_issues);
		}

		// The whole formatted description is uppercased, including the localized condition
		// strings.
		holder.detailsText.setText(context.getString(R.string.listing_description, sku, shoeCondition, boxCondition, other).toUpperCase());
	}

	@Override
	public int getItemCount() {

		return products.size();
	}

	public SellerListingsAdapter(Context context, ProductClickListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void addProducts(ArrayList<GoatProduct> newProducts) {

		// The old size is where the new block starts; with 20 rows and 10 new products, rows 20 to
		// 29 are reported as inserted.
		int count = products.size();
		products.addAll(newProducts);
		notifyItemRangeInserted(count, newProducts.size());
	}

	public void clearProducts() {

		int count = products.size();
		products.clear();
		// The size is taken before clear; on an empty list this notifies a zero-length range.
		notifyItemRangeRemoved(0, count);
	}

	public void removeProduct(GoatProduct product) {

		int indexToRemove = -1;
		for (int i = 0; i < products.size(); i++) {
			GoatProduct indexProduct = products.get(i);
			// Rows are matched by id rather than object identity, and only the first match is
			// removed.
			if (indexProduct.getId() == product.getId()) {
				indexToRemove = i;
				break;
			}
		}

		// -1 means no row had that id, so neither the list nor RecyclerView is touched.
		if (indexToRemove > -1) {
			products.remove(indexToRemove);
			notifyItemRemoved(indexToRemove);
		}
	}

	protected class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.cell_listing_product_image)
		ImageView imageView;
		@BindView(R.id.cell_listing_product_name)
		TextView nameText;
		@BindView(R.id.cell_listing_product_description)
		TextView detailsText;

		public ViewHolder(View itemView) {
			super(itemView);
			// Runs the generated ViewHolder binding, which fills the fields below and wires the
			// root click to onItemClick.
			ButterKnife.bind(this, itemView);
		}

		@OnClick(R.id.cell_listing_root)
		void onItemClick(View view) {

			// The position is NO_POSITION when the row has been removed or is waiting for layout,
			// and the tap is then ignored instead of indexing the list with -1.
			int position = getAdapterPosition();
			if (position != RecyclerView.NO_POSITION) {
				GoatProduct product = products.get(position);
				listener.onProductClicked(product);
			}
		}
	}
}
