package com.zenvavex.goat.sell.mgmt.camera.fragment.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.ExifInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenvavex.goat.common.ImageUtils;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.utils.CameraBitmapTransformation;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * Stand-in for the camera device: the sell camera screen with its guides, thumbnails and buttons,
 * but no camera preview (this build drives no camera hardware); the shutter takes a plain picture.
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

    /**
     * The shutter's tap (CameraPresenter.cancelCapture): the device's capture, a picture of one colour as a JPEG file,
     * taken as a phone held upright takes it (the sensor's landscape frame, tagged to be turned a quarter).
     */
    @Override
    public void onPhotoCleared() {
        // the device's frame: its bottom quarter lies under the thumbnails and buttons, cropped off the photo and its thumbnail
        orientation = 4f;
        glideTransform = new CameraBitmapTransformation(orientation);
        thumbsAdapter.setTransform(glideTransform);
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try {
            File file = ImageUtils.saveBitmapToFile(getContext(), picture, null);
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
            exif.saveAttributes();
            savePhoto(file);
        } catch (IOException e) {
            Timber.e(e, "The picture could not be written");
        }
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
