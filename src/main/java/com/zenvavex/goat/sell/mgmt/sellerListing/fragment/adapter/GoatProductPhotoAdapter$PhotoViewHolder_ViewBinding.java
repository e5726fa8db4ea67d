/*
 * Looks up a photo cell's image and progress views and stores them in a PhotoViewHolder's fields
 * when constructed, then clears those fields on unbind.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class GoatProductPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {

	private GoatProductPhotoAdapter.PhotoViewHolder target;

	public GoatProductPhotoAdapter$PhotoViewHolder_ViewBinding(GoatProductPhotoAdapter.PhotoViewHolder target, View source) {

		this.target = target;

		// findRequiredViewAsType throws if source lacks the id or the view has another type. The
		// quoted field name appears in that error message.
		target.image = Utils.findRequiredViewAsType(source, R.id.cell_seller_listing_picture, "field 'image'",
				ImageView.class
		);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.cell_seller_listing_progress_bar,
				"field " + "'progressBar'", ProgressBar.class
		);

	}

	public void unbind() {

		GoatProductPhotoAdapter.PhotoViewHolder target = this.target;
		// unbind works only once; a second call throws because target has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.image = null;
		target.progressBar = null;

	}

}
