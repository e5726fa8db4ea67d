/*
 * Glide transformation that keeps the top of a bitmap and drops its bottom 1/cropRatio. The ratio
 * goes into the disk cache key, equals and hashCode, so results for different ratios are cached
 * and compared apart.
 */
package com.zenvavex.goat.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Glide transformation for camera previews, crops off the bottom 1/cropRatio of the image */
public class CameraBitmapTransformation extends BitmapTransformation {
  private static final byte[] KEY_BYTES =
      "com.zenvavex.goat.utils.CameraBitmapTransformation".getBytes();
  private final float cropRatio;

  public CameraBitmapTransformation(float cropRatio) {
    this.cropRatio = cropRatio;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(KEY_BYTES);
    // The ratio is written as four big-endian bytes after the class-name bytes, so ratios of 4 and
    // 5 give distinct keys.
    messageDigest.update(ByteBuffer.allocate(4).putFloat(cropRatio).array());
  }

  @Override
  protected Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
    // Example: a 1000-pixel-tall image with cropRatio 4 keeps rows 0 to 749, since 1000 - 1000/4 =
    // 750. The width is unchanged, and outWidth and outHeight are not used.
    return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(),
        (int) (toTransform.getHeight() - toTransform.getHeight() / cropRatio), null, false);
  }

  @Override
  public boolean equals(Object o) {
    // Float.compare agrees with floatToIntBits in hashCode, so equal objects get equal hashes.
    return o instanceof CameraBitmapTransformation
        && Float.compare(((CameraBitmapTransformation) o).cropRatio, cropRatio) == 0;
  }

  @Override
  public int hashCode() {
    return 31 * 1459827543 + Float.floatToIntBits(cropRatio);
  }
}
