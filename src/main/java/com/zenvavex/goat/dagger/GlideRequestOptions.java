/*
 * Narrows the return types of Glide's RequestOptions methods to GlideRequestOptions so that option
 * chains stay typed. It is also the only options type that GlideRequestManager passes to the
 * superclass setter. Each override calls the superclass and casts the result, and the class keeps
 * no state of its own. Methods it does not override keep the base return type.
 */
package com.zenvavex.goat.dagger;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * The class is final and uses the implicit no-argument constructor, which GlideRequestManager
 * calls to make a fresh instance.
 */
public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions {
  @Override
  public GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    // Like the other overrides, the cast assumes the superclass returns a GlideRequestOptions; if
    // it returns anything else, ClassCastException is thrown.
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequestOptions dontAnimate() {
    return (GlideRequestOptions) super.dontAnimate();
  }

  @Override
  public GlideRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.downsample(downsampleStrategy);
  }

  @Override
  public GlideRequestOptions error(int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }

  @Override
  public GlideRequestOptions fallback(int resourceId) {
    return (GlideRequestOptions) super.fallback(resourceId);
  }

  @Override
  public GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @Override
  public GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }

  @Override
  public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @Override
  public GlideRequestOptions override(int width, int height) {
    // Width and height reach the superclass with no range check in this class.
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  public GlideRequestOptions placeholder(int resourceId) {
    return (GlideRequestOptions) super.placeholder(resourceId);
  }

  @Override
  public GlideRequestOptions placeholder(Drawable drawable) {
    return (GlideRequestOptions) super.placeholder(drawable);
  }

  @Override
  public GlideRequestOptions priority(com.bumptech.glide.Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  public <Y extends Object> GlideRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
    // Y makes the compiler match the value's type to the Option's type.
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  public GlideRequestOptions signature(com.bumptech.glide.load.Key key) {
    return (GlideRequestOptions) super.signature(key);
  }

  @Override
  public GlideRequestOptions sizeMultiplier(float multiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(multiplier);
  }

  @Override
  public GlideRequestOptions skipMemoryCache(boolean enabled) {
    // The flag is forwarded unchanged, and nothing is stored in this subclass.
    return (GlideRequestOptions) super.skipMemoryCache(enabled);
  }

  @Override
  public GlideRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  public GlideRequestOptions useAnimationPool(boolean enabled) {
    return (GlideRequestOptions) super.useAnimationPool(enabled);
  }

  /**
   * GlideRequestManager.setRequestOptions calls this on a fresh instance to take in options of other types.
   */
  @Override
  public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
    return (GlideRequestOptions) super.apply(options);
  }

  @Override
  public GlideRequestOptions autoClone() {
    // autoClone and clone both return the superclass result cast to this class, so the copy must
    // keep the runtime class GlideRequestOptions.
    return (GlideRequestOptions) super.autoClone();
  }

  @Override
  public GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions decode(Class<?> resourceClass) {
    // The resource class is a Class<?> and is not checked against any type here.
    return (GlideRequestOptions) super.decode(resourceClass);
  }
}
