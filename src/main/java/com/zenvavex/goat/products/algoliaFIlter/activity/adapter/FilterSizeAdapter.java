/*
 * Shows one selectable cell per FilterSize and flips that item's selected flag when its cell is
 * tapped. After each flip it redraws the cell and passes the item to the FilterSelectListener, so
 * the owner can update its own filter lists. The adapter edits the FilterSize objects in the list
 * it was given, so the caller sees the new flags.
 */
package com.zenvavex.goat.products.algoliaFIlter.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.R;
import com.zenvavex.goat.common.interfaces.adapter.FilterSelectListener;
import com.zenvavex.goat.models.FilterSize;

import java.util.ArrayList;

public class FilterSizeAdapter extends RecyclerView.Adapter<FilterSizeAdapter.ViewHolder> {
	/**
	 * This is the caller's list, not a copy, so changes to selection show up in the caller's list.
	 */
	private ArrayList<FilterSize> sizes;
	private Context context;
	private FilterSelectListener listener;

	public FilterSizeAdapter(Context context, ArrayList<FilterSize> sizes) {
		this.context = context;
		this.sizes = sizes;
	}

	@Override
	public int getItemCount() {
		return sizes.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		FilterSize size = sizes.get(position);
		// The selected state drives the cell's selected look. It is re-read on every bind, so
		// recycled cells don't keep a stale state.
		holder.txtSize.setText(size.getDisplayValue());
		holder.txtSize.setSelected(size.isSelected());
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.cell_size, parent, false);
		return new ViewHolder(v);
	}

	/**
	 * This must be set before the first tap, because onSizeClicked calls the listener without a
	 * null check.
	 */
	public void setListener(FilterSelectListener listener) {
		this.listener = listener;
	}

	protected class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.txtSize)
		TextView txtSize;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		@OnClick(R.id.txtSize)
		void onSizeClicked() {
			// NO_POSITION is returned while the holder is being removed or its layout is pending,
			// so such taps are ignored.
			int position = getAdapterPosition();
			if (position == RecyclerView.NO_POSITION) {
				return;
			}
			FilterSize size = sizes.get(position);
			// The flag is flipped first, then the cell is redrawn, and only then is the listener
			// told. The listener therefore receives the item with its new state.
			size.setSelected(!size.isSelected());
			notifyItemChanged(position);
			listener.onFilterSelected(size);
		}
	}
}
