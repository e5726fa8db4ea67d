/*
 * Looks up each view of the camera layout by id and stores it in the matching CameraFragment
 * field, and clears those fields again on unbind. The constructor must run on the inflated layout
 * before any bound field is read. ButterKnife's findRequired calls throw if an id is missing, and
 * the AsType variants also throw when the view has a different type, naming the field in the
 * message. unbind nulls the same set of fields, so the fragment holds no views after its layout is
 * gone, and it accepts only one call.
 */
package com.zenvavex.goat.sell.mgmt.camera.fragment.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.AutoFitTextureView;

public class CameraFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; null once the bindings are cleared.
     */
    private CameraFragment fragment;

    public CameraFragment_ViewBinding(CameraFragment fragment, View source) {
        this.fragment = fragment;
        // The quoted description appears only in the exception text when a lookup fails.
        fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.sellCameraToolbar, "field 'toolbar'", Toolbar.class);
        fragment.root = Utils.findRequiredViewAsType(source, R.id.fragment_sell_camera_root, "field 'root'", RelativeLayout.class);
        fragment.bottomLayout = Utils.findRequiredViewAsType(source, R.id.fragment_sell_camera_bottom_container, "field 'bottomLayout'", FrameLayout.class);
        fragment.buttonsLayout = Utils.findRequiredViewAsType(source, R.id.sell_camera_buttons_layout, "field 'buttonsLayout'", LinearLayout.class);
        fragment.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_sell_camera_progress_bar, "field 'progressBar'", ProgressBar.class);
        fragment.cameraButtonLayout = Utils.findRequiredViewAsType(source, R.id.fragment_sell_camera_bottomLayout, "field 'cameraButtonLayout'", RelativeLayout.class);
        fragment.txtThumbsDescription = Utils.findRequiredViewAsType(source, R.id.fragment_sell_camera_thumbs_description, "field 'txtThumbsDescription'", TextView.class);
        fragment.cameraButton = Utils.findRequiredViewAsType(source, R.id.fragment_sell_camera_cameraButton, "field 'cameraButton'", ImageView.class);
        // Fields declared as plain View use findRequiredView, so no type check is made for them.
        fragment.retakeButton = Utils.findRequiredView(source, R.id.fragment_sell_camera_retakeButton, "field 'retakeButton'");
        fragment.nextButton = Utils.findRequiredView(source, R.id.fragment_sell_camera_nextButton, "field 'nextButton'");
        fragment.nextText = Utils.findRequiredViewAsType(source, R.id.fragment_sell_camera_nextText, "field 'nextText'", TextView.class);
        fragment.buttonLayout = Utils.findRequiredView(source, R.id.fragment_sell_camera_buttonLayout, "field 'buttonLayout'");
        fragment.thumbnailRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_sell_camera_thumbnails_recycler, "field 'thumbnailRecycler'", RecyclerView.class);
        fragment.guideImageView = Utils.findRequiredViewAsType(source, R.id.fragment_sell_camera_guideImageView, "field 'guideImageView'", ImageView.class);
        fragment.flashAnimationView = Utils.findRequiredViewAsType(source, R.id.fragment_sell_camera_flash_animation_view, "field 'flashAnimationView'", FrameLayout.class);
        fragment.photoImageView = Utils.findRequiredViewAsType(source, R.id.fragment_sell_camera_photoImageView, "field 'photoImageView'", ImageView.class);
        fragment.cameraSurface = Utils.findRequiredViewAsType(source, R.id.fragment_sell_camera_cameraSurface, "field 'cameraSurface'", AutoFitTextureView.class);
    }

    @Override
    public void unbind() {
        CameraFragment target = this.fragment;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        // Every field assigned in the constructor is nulled here; a field added to one list has to
        // be added to the other.
        target.toolbar = null;
        target.root = null;
        target.bottomLayout = null;
        target.buttonsLayout = null;
        target.progressBar = null;
        target.cameraButtonLayout = null;
        target.txtThumbsDescription = null;
        target.cameraButton = null;
        target.retakeButton = null;
        target.nextButton = null;
        target.nextText = null;
        target.buttonLayout = null;
        target.thumbnailRecycler = null;
        target.guideImageView = null;
        target.flashAnimationView = null;
        target.photoImageView = null;
        target.cameraSurface = null;
    }
}
