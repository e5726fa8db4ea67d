/*
 * Narrows the return types of Glide's RequestBuilder methods to GlideRequestBuilder, so a request
 * started through GlideRequestManager can be configured and loaded in one typed chain. The builder
 * holds no state of its own. Every setting, listener, model and transformation is stored by the
 * superclass, and each method only forwards its arguments and narrows the result. Methods this
 * class does not override keep their inherited return type, so a chain that passes through one of
 * them loses the narrower type.
 */
package com.zenvavex.goat.dagger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

/**
 * Each override calls the superclass and casts the result, so chains such as override(width, height)
 * then placeholder(drawable) stay typed as GlideRequestBuilder. The casts use the raw type, an unchecked
 * conversion, so TranscodeType is never verified at run time. If the superclass returns a builder
 * of another class, the cast throws ClassCastException.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {
  /**
   * The constructor is package-private, so only code in this package creates builders, as
   * GlideRequestManager.as does.
   */
  GlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    // All four arguments go to the superclass unchanged, and this class declares no fields to
    // initialize.
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean enabled) {
    // The flag is forwarded as given, and this class keeps no copy of it.
    return (GlideRequestBuilder) super.useAnimationPool(enabled);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
    // This pairs with listener below. The two call different superclass methods, so swapping one
    // for the other changes which Glide logic handles the listener.
    return (GlideRequestBuilder) super.addListener(listener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
    // Accepts BaseRequestOptions of any subtype, including GlideRequestOptions, and narrows only
    // the builder it returns.
    return (GlideRequestBuilder) super.apply(options);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
    // The Class<?> parameter has no link to TranscodeType, so the compiler does not tie the
    // decoded class to the transcode class.
    return (GlideRequestBuilder) super.decode(resourceClass);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> dontAnimate() {
    return (GlideRequestBuilder) super.dontAnimate();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
    return (GlideRequestBuilder) super.downsample(downsampleStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> error(int resourceId) {
    // error and fallback take an int resource id and pass it on without checking that it names an
    // existing resource.
    return (GlideRequestBuilder) super.error(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> fallback(int resourceId) {
    return (GlideRequestBuilder) super.fallback(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> fitCenter() {
    return (GlideRequestBuilder) super.fitCenter();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
    return (GlideRequestBuilder) super.listener(listener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Uri uri) {
    return (GlideRequestBuilder) super.load(uri);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(File file) {
    return (GlideRequestBuilder) super.load(file);
  }

  /**
   * load(Object) takes any Object, so this override does not check the model type.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> load(Object model) {
    return (GlideRequestBuilder) super.load(model);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(String string) {
    return (GlideRequestBuilder) super.load(string);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(byte[] bytes) {
    // This method makes no copy of the array before forwarding it.
    return (GlideRequestBuilder) super.load(bytes);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (GlideRequestBuilder) super.optionalCenterCrop();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
    return (GlideRequestBuilder) super.optionalCenterInside();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
    return (GlideRequestBuilder) super.optionalCircleCrop();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
    return (GlideRequestBuilder) super.optionalFitCenter();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    // This method adds no range check on width or height.
    return (GlideRequestBuilder) super.override(width, height);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
    return (GlideRequestBuilder) super.placeholder(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
    // The two placeholder overloads differ only in taking a resource id or a Drawable, and both
    // forward their argument unchanged.
    return (GlideRequestBuilder) super.placeholder(drawable);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
    return (GlideRequestBuilder) super.priority(priority);
  }

  @Override
  public <Y extends Object> GlideRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option,
      Y value) {
    // The type parameter Y makes the compiler require the value to match the Option's declared
    // type.
    return (GlideRequestBuilder) super.set(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
    return (GlideRequestBuilder) super.signature(key);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
    // The multiplier is passed on without any check here, whatever its sign or size.
    return (GlideRequestBuilder) super.sizeMultiplier(multiplier);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean enabled) {
    return (GlideRequestBuilder) super.skipMemoryCache(enabled);
  }

  /**
   * thumbnail accepts any com.bumptech.glide.RequestBuilder, not only GlideRequestBuilder; only the
   * returned object is narrowed.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> thumbnail(com.bumptech.glide.RequestBuilder<TranscodeType> builder) {
    return (GlideRequestBuilder) super.thumbnail(builder);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> timeout(int value) {
    // The timeout value is forwarded with no check of its range.
    return (GlideRequestBuilder) super.timeout(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder) super.transform(transformation);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
    // The varargs array is forwarded whole, so a call with no arguments passes an empty array to
    // the superclass.
    return (GlideRequestBuilder) super.transform(transformations);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> transition(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // The wildcard ? super TranscodeType accepts transition options written for any supertype of
    // the transcode type.
    return (GlideRequestBuilder) super.transition(transitionOptions);
  }
}
