/*
 * Callback that receives the type of the photo slot a user tapped in the photo adapter.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.adapter;

import com.zenvavex.goat.legacy.models.PhotoType;

public interface PhotoSelectionListener {

	void onPhotoSelected(PhotoType type);

}
