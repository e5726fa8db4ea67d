package com.zenvavex.goat.dagger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

/**
 * Each override calls the superclass and casts the result, so chains such as X(width, height) then
 * Z(drawable) stay typed as GlideRequestBuilder. The casts use the raw type, an unchecked
 * conversion, so TranscodeType is never verified at run time. If the superclass returns a builder
 * of another class, the cast throws ClassCastException.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.l<TranscodeType> {
  /**
   * The constructor is package-private, so only code in this package creates builders, as
   * GlideRequestManager.c does.
   */
  GlideRequestBuilder(com.bumptech.glide.c glide, com.bumptech.glide.m requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> q0(boolean enabled) {
    return (GlideRequestBuilder) super.q0(enabled);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> r0(com.bumptech.glide.request.h<TranscodeType> listener) {
    return (GlideRequestBuilder) super.r0(listener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> b(com.bumptech.glide.request.a<?> options) {
    return (GlideRequestBuilder) super.b(options);
  }

  /**
   * Narrowed like the rest; the cast holds only if the superclass copy keeps the runtime class.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> f(Class<?> resourceClass) {
    return (GlideRequestBuilder) super.f(resourceClass);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> g(com.bumptech.glide.load.engine.j strategy) {
    return (GlideRequestBuilder) super.g(strategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> h() {
    return (GlideRequestBuilder) super.h();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> i(com.bumptech.glide.load.resource.bitmap.n downsampleStrategy) {
    return (GlideRequestBuilder) super.i(downsampleStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> j(int resourceId) {
    return (GlideRequestBuilder) super.j(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> k(int resourceId) {
    return (GlideRequestBuilder) super.k(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> l() {
    return (GlideRequestBuilder) super.l();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> E0(com.bumptech.glide.request.h<TranscodeType> listener) {
    return (GlideRequestBuilder) super.E0(listener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> F0(Uri uri) {
    return (GlideRequestBuilder) super.F0(uri);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> G0(File file) {
    return (GlideRequestBuilder) super.G0(file);
  }

  /**
   * H0 takes any Object, so this override does not check the model type.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> H0(Object model) {
    return (GlideRequestBuilder) super.H0(model);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> I0(String string) {
    return (GlideRequestBuilder) super.I0(string);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> J0(byte[] bytes) {
    return (GlideRequestBuilder) super.J0(bytes);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> R() {
    return (GlideRequestBuilder) super.R();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> S() {
    return (GlideRequestBuilder) super.S();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> T() {
    return (GlideRequestBuilder) super.T();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> U() {
    return (GlideRequestBuilder) super.U();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> X(int width, int height) {
    return (GlideRequestBuilder) super.X(width, height);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> Y(int resourceId) {
    return (GlideRequestBuilder) super.Y(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> Z(Drawable drawable) {
    return (GlideRequestBuilder) super.Z(drawable);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a0(com.bumptech.glide.i priority) {
    return (GlideRequestBuilder) super.a0(priority);
  }

  @Override
  public <Y extends Object> GlideRequestBuilder<TranscodeType> f0(com.bumptech.glide.load.h<Y> option,
      Y value) {
    return (GlideRequestBuilder) super.f0(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> g0(com.bumptech.glide.load.f key) {
    return (GlideRequestBuilder) super.g0(key);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> h0(float multiplier) {
    return (GlideRequestBuilder) super.h0(multiplier);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> i0(boolean enabled) {
    return (GlideRequestBuilder) super.i0(enabled);
  }

  /**
   * R0 accepts any com.bumptech.glide.l, not only GlideRequestBuilder; only the returned object is
   * narrowed.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> R0(com.bumptech.glide.l<TranscodeType> builder) {
    return (GlideRequestBuilder) super.R0(builder);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> j0(int value) {
    return (GlideRequestBuilder) super.j0(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> l0(com.bumptech.glide.load.m<Bitmap> transformation) {
    return (GlideRequestBuilder) super.l0(transformation);
  }

  /**
   * The varargs parameter has a generic element type, so callers may get an unchecked generic
   * array creation warning.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> p0(com.bumptech.glide.load.m<Bitmap>... transformations) {
    return (GlideRequestBuilder) super.p0(transformations);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> S0(com.bumptech.glide.n<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequestBuilder) super.S0(transitionOptions);
  }
}
