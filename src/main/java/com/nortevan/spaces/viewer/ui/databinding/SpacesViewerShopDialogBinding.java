/*
 * Binds a SpacesViewerShopDialogView root to its one required RecyclerView, found by
 * shopRecyclerView. If that view is missing, bind throws a NullPointerException with the id's
 * resource name instead of returning a binding with a null field.
 */
package com.nortevan.spaces.viewer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.spaces.viewer.shop.SpacesViewerShopDialogView;
import com.nortevan.spaces.viewer.ui.ViewResourceIds;

public final class SpacesViewerShopDialogBinding {
	@NonNull
	private final SpacesViewerShopDialogView rootView;

	@NonNull
	public final RecyclerView recyclerView;

	private SpacesViewerShopDialogBinding(@NonNull SpacesViewerShopDialogView rootView, @NonNull RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@NonNull
	public SpacesViewerShopDialogView getRoot() {
		return rootView;
	}

	@NonNull
	public static SpacesViewerShopDialogBinding bind(@NonNull View rootView) {
		// With a single lookup, id can only be shopRecyclerView when the throw below runs, so the
		// message always names that view.
		int id;
		missingId: {
			id = ViewResourceIds.shopRecyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			return new SpacesViewerShopDialogBinding((SpacesViewerShopDialogView) rootView, recyclerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
