/*
 * Binds the root layout and thumbnail image of a CameraThumbsAdapter.ViewHolder by id when the
 * holder is built, and clears both fields on unbind.
 */
package com.zenvavex.goat.sell.mgmt.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class CameraThumbsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CameraThumbsAdapter.ViewHolder target;

  public CameraThumbsAdapter$ViewHolder_ViewBinding(CameraThumbsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing from the cell or the view has
    // another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.cell_camera_thumb_root, "field 'root'", FrameLayout.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.cell_camera_thumb_image, "field 'imgThumb'", ImageView.class);
  }

  @Override
  public void unbind() {
    CameraThumbsAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.imgThumb = null;
  }
}
