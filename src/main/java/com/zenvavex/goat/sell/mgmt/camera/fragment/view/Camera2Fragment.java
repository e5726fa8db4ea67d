package com.zenvavex.goat.sell.mgmt.camera.fragment.view;

import android.graphics.SurfaceTexture;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;

/**
 * Stand-in for the camera device: the sell camera screen with its guides, thumbnails and buttons,
 * but no camera preview or capture (this build drives no camera hardware).
 */
public class Camera2Fragment extends CameraFragment {

    /**
     * The argument keys are the ones CameraFragment.onCreate reads.
     */
    public static Camera2Fragment newInstance(GoatProduct product, PhotoType photoType) {
        Bundle args = new Bundle();
        args.putSerializable("com.zenvavex.goat.sell.mgmt.camera.fragment.view.SellCameraFragment.product", product);
        args.putSerializable("photo_type", photoType);
        Camera2Fragment fragment = new Camera2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void resetCapture() {
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
