/*
 * Binds a SpacesViewerShopItemView root to its required name TextView, looked up by nameText. If
 * that view is absent, bind throws a NullPointerException naming the id rather than returning a
 * binding.
 */
package com.nortevan.spaces.viewer.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.spaces.viewer.shop.SpacesViewerShopItemView;
import com.nortevan.spaces.viewer.ui.ViewResourceIds;

public final class SpacesViewerShopItemBinding {
	/**
	 * Set from the cast in bind, so it is the same view that was passed in, typed as
	 * SpacesViewerShopItemView.
	 */
	@NonNull
	private final SpacesViewerShopItemView rootView;

	@NonNull
	public final TextView nameText;

	private SpacesViewerShopItemBinding(@NonNull SpacesViewerShopItemView rootView, @NonNull TextView nameText) {
		this.rootView = rootView;
		this.nameText = nameText;
	}

	@NonNull
	public static SpacesViewerShopItemBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = ViewResourceIds.nameText;
			TextView nameText = ViewBindings.findChildViewById(rootView, id);
			if (nameText == null) {
				break missingId;
			}

			return new SpacesViewerShopItemBinding((SpacesViewerShopItemView) rootView, nameText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
