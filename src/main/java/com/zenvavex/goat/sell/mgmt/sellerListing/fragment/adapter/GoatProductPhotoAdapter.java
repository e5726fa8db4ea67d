/*
 * Shows a list of product photo slots in a RecyclerView. Each cell is in one of four states: an
 * upload spinner, a plus placeholder for the primary slot, an image loaded from its url, or
 * hidden. Callers fill the slots with addPhotos and mark one as uploading with showLoading.
 * setPhotoImage then sets that slot's url from the product and clears the primary flag on the
 * first slot. Taps report the tapped slot's type to the listener unless setEnabled(false) is in
 * effect.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.R;
import com.zenvavex.goat.helpers.PictureHelper;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.sell.mgmt.adapter.CameraPhoto;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class GoatProductPhotoAdapter extends RecyclerView.Adapter<GoatProductPhotoAdapter.PhotoViewHolder> {

	private Context context;
	private List<CameraPhoto> photos = new ArrayList<>();
	private PhotoSelectionListener listener;
	/**
	 * When false, taps on cells are ignored, but the cells still render.
	 */
	private boolean enabled = true;

	public GoatProductPhotoAdapter(Context context, PhotoSelectionListener listener) {

		this.context = context;
		this.listener = listener;

	}

	public int getItemCount() {

		return photos.size();

	}

	/**
	 * The size is read before clearing so the removal notice covers every row that was there.
	 */
	public void clearPhotos() {

		int size = photos.size();
		photos.clear();
		notifyItemRangeRemoved(0, size);

	}

	/**
	 * Returns the first slot that still has no url. If every slot has a url it falls back to the
	 * first slot's type, and for an empty list it returns TAG.
	 */
	public PhotoType getPhotoTypeToShow() {

		if (photos == null || photos.isEmpty()) {

			return PhotoType.TAG;

		}

		for (CameraPhoto photo : photos) {

			if (photo.getUrl() == null) {

				return photo.getType();

			}

		}

		return photos.get(0)
				.getType();

	}

	public void onBindViewHolder(PhotoViewHolder viewHolder, int position) {

		CameraPhoto photo = photos.get(position);
		// The branches are checked in order, so an uploading slot shows the spinner even if it is
		// primary or has a url.
		if (photo.isUploaded()) {

			viewHolder.image.setVisibility(View.GONE);
			viewHolder.progressBar.setVisibility(View.VISIBLE);

		} else if (photo.isPrimary()) {

			viewHolder.image.setVisibility(View.VISIBLE);
			viewHolder.progressBar.setVisibility(View.GONE);

			viewHolder.image.setImageResource(R.drawable.plus);
			viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		} else if (photo.getUrl() != null) {

			viewHolder.image.setVisibility(View.VISIBLE);
			viewHolder.progressBar.setVisibility(View.VISIBLE);

			// Memory and disk caching are both turned off, so each bind loads the url afresh. A
			// failed load shows product_no_image.
			Glide.with(context)
					.load(photo.getUrl())
					.error(R.drawable.product_no_image)
					.apply(new RequestOptions().skipMemoryCache(true)
							.diskCacheStrategy(DiskCacheStrategy.NONE))
					.listener(new RequestListener<Drawable>() {

						// Both callbacks only hide the spinner. Returning false leaves Glide to
						// put the drawable or error image into the target.
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

							viewHolder.progressBar.setVisibility(View.GONE);
							return false;

						}

						public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

							viewHolder.progressBar.setVisibility(View.GONE);
							return false;

						} // onLoadFailed

					})
					.into(viewHolder.image);

			// Set on every bind because a recycled cell may still carry CENTER_INSIDE from the
			// plus placeholder.
			viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);

		} else {

			viewHolder.image.setVisibility(View.GONE);
			viewHolder.progressBar.setVisibility(View.GONE);

		}

	}

	public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View itemView = LayoutInflater.from(context)
				.inflate(R.layout.cell_seller_listing_photo, parent, false);

		return new PhotoViewHolder(itemView);

	}

	/**
	 * Appends rather than replaces, so clearPhotos must come first to avoid duplicate slots.
	 */
	public void addPhotos(List<CameraPhoto> newPhotos) {

		this.photos.addAll(newPhotos);
		notifyDataSetChanged();

	}

	public void setEnabled(boolean enabled) {

		this.enabled = enabled;

	}

	/**
	 * Updates only the first slot of the given type. If no slot matches, only the primary-flag
	 * change below happens.
	 */
	public void setPhotoImage(GoatProduct product, PhotoType type) {

		for (int i = 0; i < photos.size(); i++) {

			CameraPhoto photo = photos.get(i);
			if (photo.getType() == type) {

				// If the lookup yields null and the slot is not primary, the slot then renders
				// hidden.
				photo.setUrl(PictureHelper.findImageUrl(product.getProductImages(), type));
				photo.setUploaded(false);
				notifyItemChanged(i);
				break;

			}

		}

		// The first slot loses its plus placeholder after any call, even when the type matched no
		// slot.
		if (!photos.isEmpty() && photos.get(0) != null) {

			photos.get(0)
					.setPrimary(false);
			notifyItemChanged(0);

		}

	}

	/**
	 * The spinner shown for this flag stays until setPhotoImage clears it for the same type.
	 */
	public void showLoading(PhotoType type) {

		for (int i = 0; i < photos.size(); i++) {

			CameraPhoto photo = photos.get(i);
			if (photo.getType() == type) {

				photo.setUploaded(true);
				notifyItemChanged(i);
				break;

			}

		}

	}

	class PhotoViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.cell_seller_listing_picture)
		ImageView image;

		@BindView(R.id.cell_seller_listing_progress_bar)
		ProgressBar progressBar;

		PhotoViewHolder(View view) {

			super(view);

			ButterKnife.bind(this, view);
			view.setOnClickListener(this::onItemClicked);

		}

		private void onItemClicked(View view) {

			// Taps while the item has no adapter position, which is NO_POSITION, are dropped.
			if (enabled) {

				int position = getAdapterPosition();
				if (position != RecyclerView.NO_POSITION) {

					CameraPhoto photo = photos.get(position);
					listener.onPhotoSelected(photo.getType());

				}

			}

		}

	}

}
