/*
 * Binds a SpacesViewerLikesDialogView root to the single RecyclerView it requires, looked up by
 * likesRecyclerView. bind returns a binding only when that view is present below the root.
 * Otherwise it throws a NullPointerException carrying the id's resource name.
 */
package com.nortevan.spaces.viewer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.spaces.viewer.likes.SpacesViewerLikesDialogView;
import com.nortevan.spaces.viewer.ui.ViewResourceIds;

public final class SpacesViewerLikesDialogBinding {
	@NonNull
	private final SpacesViewerLikesDialogView rootView;

	@NonNull
	public final RecyclerView recyclerView;

	private SpacesViewerLikesDialogBinding(@NonNull SpacesViewerLikesDialogView rootView, @NonNull RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@NonNull
	public SpacesViewerLikesDialogView getRoot() {
		return rootView;
	}

	@NonNull
	public static SpacesViewerLikesDialogBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = ViewResourceIds.likesRecyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			// rootView is cast only after the lookup succeeds. A root of another type fails here
			// with ClassCastException.
			return new SpacesViewerLikesDialogBinding((SpacesViewerLikesDialogView) rootView, recyclerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
