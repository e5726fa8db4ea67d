/*
 * Binds a SpacesViewerLikeItemView root to its two guidelines and two text views, found by ids
 * from ViewResourceIds. bind looks them up in a fixed order and throws a NullPointerException
 * naming the first id that is not found, so a returned binding has every field set. There is no
 * inflate here: callers pass an already inflated view to bind. The root must be a
 * SpacesViewerLikeItemView, or the cast fails.
 */
package com.nortevan.spaces.viewer.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.nortevan.spaces.viewer.likes.SpacesViewerLikeItemView;
import com.nortevan.spaces.viewer.ui.ViewResourceIds;

public final class SpacesViewerLikeItemBinding {
	@NonNull
	private final SpacesViewerLikeItemView rootView;

	@NonNull
	public final Guideline endGuideline;

	@NonNull
	public final Guideline startGuideline;

	@NonNull
	public final TextView likeCountText;

	@NonNull
	public final TextView labelText;

	private SpacesViewerLikeItemBinding(@NonNull SpacesViewerLikeItemView rootView, @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
			@NonNull TextView likeCountText, @NonNull TextView labelText) {
		this.rootView = rootView;
		this.endGuideline = endGuideline;
		this.startGuideline = startGuideline;
		this.likeCountText = likeCountText;
		this.labelText = labelText;
	}

	@NonNull
	public SpacesViewerLikeItemView getRoot() {
		return rootView;
	}

	@NonNull
	public static SpacesViewerLikeItemBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out with id still set to that lookup's id. The throw below
		// turns that id into a resource name for the message.
		missingId: {
			id = ViewResourceIds.endGuideline;
			Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
			if (endGuideline == null) {
				break missingId;
			}

			id = ViewResourceIds.startGuideline;
			Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
			if (startGuideline == null) {
				break missingId;
			}

			id = ViewResourceIds.likeCountText;
			TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
			if (likeCountText == null) {
				break missingId;
			}

			id = ViewResourceIds.labelText;
			TextView labelText = ViewBindings.findChildViewById(rootView, id);
			if (labelText == null) {
				break missingId;
			}

			return new SpacesViewerLikeItemBinding((SpacesViewerLikeItemView) rootView, endGuideline, startGuideline, likeCountText, labelText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
