/*
 * Gives typed access to two images, a LinearLayout and a title text inside an item layout. inflate
 * adds the views from itemLayoutId into the given parent and then binds against the parent itself,
 * so the binding's root is the parent, not the inflated view. bind accepts any View without a
 * cast, looks up the four views in a fixed order and throws a NullPointerException naming the
 * first missing id.
 */
package com.nortevan.spaces.viewer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.spaces.viewer.ui.LayoutResourceIds;
import com.nortevan.spaces.viewer.ui.ViewResourceIds;

public final class ViewerItemBinding {
	@NonNull
	private final View rootView;

	@NonNull
	public final ImageView avatarImage;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final LinearLayout itemLayout;

	@NonNull
	public final TextView titleText;

	private ViewerItemBinding(@NonNull View rootView, @NonNull ImageView avatarImage, @NonNull ImageView iconImage, @NonNull LinearLayout itemLayout, @NonNull TextView titleText) {
		this.rootView = rootView;
		this.avatarImage = avatarImage;
		this.iconImage = iconImage;
		this.itemLayout = itemLayout;
		this.titleText = titleText;
	}

	@NonNull
	public static ViewerItemBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = ViewResourceIds.avatarImage;
			ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
			if (avatarImage == null) {
				break missingId;
			}

			id = ViewResourceIds.iconImage;
			ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}

			id = ViewResourceIds.itemLayout;
			LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
			if (itemLayout == null) {
				break missingId;
			}

			id = ViewResourceIds.titleText;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			return new ViewerItemBinding(rootView, avatarImage, iconImage, itemLayout, titleText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * The two-argument inflate attaches the new views to parent and returns parent, so bind then
	 * searches all of parent's subtree. If parent already holds views with the same ids, lookups
	 * may match those instead of the new ones.
	 */
	@NonNull
	public static ViewerItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// Fails with the message "parent" before any inflation takes place.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		inflater.inflate(LayoutResourceIds.itemLayoutId, parent);
		return bind(parent);
	}
}
