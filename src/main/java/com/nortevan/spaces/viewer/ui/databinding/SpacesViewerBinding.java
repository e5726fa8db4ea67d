/*
 * Gives typed access to the thirteen required child views of the spaces viewer layout, rooted at a
 * SpacesViewerView. inflate builds the layout from spacesViewerLayoutId and hands the root to
 * bind. bind looks up every child by its id from ViewResourceIds and builds the binding only when
 * all of them are found. If any lookup returns null, bind throws a NullPointerException naming the
 * missing id, so a returned binding never holds a null field. All fields are final, and getRoot
 * returns the same view that was passed to bind.
 */
package com.nortevan.spaces.viewer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.spaces.common.ui.space.SpaceView;
import com.nortevan.spaces.viewer.ShareSpaceTooltipView;
import com.nortevan.spaces.viewer.SpacesViewerView;
import com.nortevan.spaces.viewer.ui.LayoutResourceIds;
import com.nortevan.spaces.viewer.ui.ViewResourceIds;
import com.nortevan.utils.widget.TextViewDrawableSize;

public final class SpacesViewerBinding {
	/**
	 * Root of the bound hierarchy. bind casts the given view to SpacesViewerView, so a root of any
	 * other type fails there with ClassCastException.
	 */
	@NonNull
	private final SpacesViewerView rootView;

	@NonNull
	public final TextView headerText;

	@NonNull
	public final ChangeHandlerFrameLayout bottomContainer;

	@NonNull
	public final ShareSpaceTooltipView shareTooltip;

	@NonNull
	public final ImageView closeButton;

	@NonNull
	public final ChangeHandlerFrameLayout dialogContainer;

	@NonNull
	public final View dimOverlay;

	@NonNull
	public final TextViewDrawableSize likeButton;

	@NonNull
	public final FrameLayout contentContainer;

	@NonNull
	public final TextView descriptionText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final SpaceView spaceView;

	@NonNull
	public final LinearLayoutCompat likeLayout;

	@NonNull
	public final TextView countText;

	private SpacesViewerBinding(@NonNull SpacesViewerView rootView, @NonNull TextView headerText, @NonNull ChangeHandlerFrameLayout bottomContainer,
			@NonNull ShareSpaceTooltipView shareTooltip, @NonNull ImageView closeButton, @NonNull ChangeHandlerFrameLayout dialogContainer,
			@NonNull View dimOverlay, @NonNull TextViewDrawableSize likeButton, @NonNull FrameLayout contentContainer,
			@NonNull TextView descriptionText, @NonNull TextView subtitleText, @NonNull SpaceView spaceView,
			@NonNull LinearLayoutCompat likeLayout, @NonNull TextView countText) {
		this.rootView = rootView;
		this.headerText = headerText;
		this.bottomContainer = bottomContainer;
		this.shareTooltip = shareTooltip;
		this.closeButton = closeButton;
		this.dialogContainer = dialogContainer;
		this.dimOverlay = dimOverlay;
		this.likeButton = likeButton;
		this.contentContainer = contentContainer;
		this.descriptionText = descriptionText;
		this.subtitleText = subtitleText;
		this.spaceView = spaceView;
		this.likeLayout = likeLayout;
		this.countText = countText;
	}

	@NonNull
	public SpacesViewerView getRoot() {
		return rootView;
	}

	/**
	 * Always inflates with attachToRoot false, so parent only supplies layout params to the new
	 * root, and then adds the root itself when attachToParent is set. A null parent works only
	 * with attachToParent false, because addView is called on parent otherwise.
	 */
	@NonNull
	public static SpacesViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutResourceIds.spacesViewerLayoutId, parent, false);
		// Example: with container and true, the new root is appended as container's last child
		// before binding. With false, the caller must add it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Checks the required views in a fixed order and stops at the first one that is absent, so
	 * only that view is reported even if later ones are missing too.
	 */
	@NonNull
	public static SpacesViewerBinding bind(@NonNull View rootView) {
		// id holds the id of the lookup in progress, so after a break it names exactly the view
		// that was not found.
		int id;
		// Completing this labeled block is the only success path. Every break skips the
		// constructor and falls through to the throw below.
		missingId: {
			id = ViewResourceIds.headerText;
			TextView headerText = ViewBindings.findChildViewById(rootView, id);
			if (headerText == null) {
				break missingId;
			}

			id = ViewResourceIds.bottomContainer;
			ChangeHandlerFrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
			if (bottomContainer == null) {
				break missingId;
			}

			id = ViewResourceIds.shareTooltip;
			ShareSpaceTooltipView shareTooltip = ViewBindings.findChildViewById(rootView, id);
			if (shareTooltip == null) {
				break missingId;
			}

			id = ViewResourceIds.closeButton;
			ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
			if (closeButton == null) {
				break missingId;
			}

			id = ViewResourceIds.dialogContainer;
			ChangeHandlerFrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
			if (dialogContainer == null) {
				break missingId;
			}

			id = ViewResourceIds.dimOverlay;
			View dimOverlay = ViewBindings.findChildViewById(rootView, id);
			if (dimOverlay == null) {
				break missingId;
			}

			id = ViewResourceIds.likeButton;
			TextViewDrawableSize likeButton = ViewBindings.findChildViewById(rootView, id);
			if (likeButton == null) {
				break missingId;
			}

			id = ViewResourceIds.contentContainer;
			FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
			if (contentContainer == null) {
				break missingId;
			}

			id = ViewResourceIds.descriptionText;
			TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
			if (descriptionText == null) {
				break missingId;
			}

			id = ViewResourceIds.subtitleText;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			id = ViewResourceIds.spaceView;
			SpaceView spaceView = ViewBindings.findChildViewById(rootView, id);
			if (spaceView == null) {
				break missingId;
			}

			id = ViewResourceIds.likeLayout;
			LinearLayoutCompat likeLayout = ViewBindings.findChildViewById(rootView, id);
			if (likeLayout == null) {
				break missingId;
			}

			id = ViewResourceIds.countText;
			TextView countText = ViewBindings.findChildViewById(rootView, id);
			if (countText == null) {
				break missingId;
			}

			// The cast runs only after all lookups succeed, so a missing child is reported before
			// a wrong root type would be.
			return new SpacesViewerBinding((SpacesViewerView) rootView, headerText, bottomContainer, shareTooltip, closeButton, dialogContainer,
					dimOverlay, likeButton, contentContainer, descriptionText, subtitleText, spaceView, likeLayout, countText);
		}
		// getResourceName turns the numeric id into its full resource name, so the message shows
		// which layout entry is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
