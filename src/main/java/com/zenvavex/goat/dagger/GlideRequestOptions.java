package com.zenvavex.goat.dagger;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Every override only narrows the return type: it calls the superclass and casts, so chained calls
 * stay typed as GlideRequestOptions. The cast throws ClassCastException if the superclass returns
 * an object of another class.
 */
public final class GlideRequestOptions extends com.bumptech.glide.request.i {
  @Override
  public GlideRequestOptions g(com.bumptech.glide.load.engine.j strategy) {
    return (GlideRequestOptions) super.g(strategy);
  }

  @Override
  public GlideRequestOptions h() {
    return (GlideRequestOptions) super.h();
  }

  @Override
  public GlideRequestOptions i(com.bumptech.glide.load.resource.bitmap.n downsampleStrategy) {
    return (GlideRequestOptions) super.i(downsampleStrategy);
  }

  @Override
  public GlideRequestOptions j(int resourceId) {
    return (GlideRequestOptions) super.j(resourceId);
  }

  @Override
  public GlideRequestOptions k(int resourceId) {
    return (GlideRequestOptions) super.k(resourceId);
  }

  @Override
  public GlideRequestOptions R() {
    return (GlideRequestOptions) super.R();
  }

  @Override
  public GlideRequestOptions S() {
    return (GlideRequestOptions) super.S();
  }

  @Override
  public GlideRequestOptions T() {
    return (GlideRequestOptions) super.T();
  }

  @Override
  public GlideRequestOptions U() {
    return (GlideRequestOptions) super.U();
  }

  @Override
  public GlideRequestOptions X(int width, int height) {
    return (GlideRequestOptions) super.X(width, height);
  }

  @Override
  public GlideRequestOptions Y(int resourceId) {
    return (GlideRequestOptions) super.Y(resourceId);
  }

  @Override
  public GlideRequestOptions Z(Drawable drawable) {
    return (GlideRequestOptions) super.Z(drawable);
  }

  @Override
  public GlideRequestOptions a0(com.bumptech.glide.i priority) {
    return (GlideRequestOptions) super.a0(priority);
  }

  /**
   * The type parameter Y ties the value to the option's type, so a mismatched pair fails to
   * compile.
   */
  @Override
  public <Y extends Object> GlideRequestOptions f0(com.bumptech.glide.load.h<Y> option, Y value) {
    return (GlideRequestOptions) super.f0(option, value);
  }

  @Override
  public GlideRequestOptions g0(com.bumptech.glide.load.f key) {
    return (GlideRequestOptions) super.g0(key);
  }

  @Override
  public GlideRequestOptions h0(float multiplier) {
    return (GlideRequestOptions) super.h0(multiplier);
  }

  @Override
  public GlideRequestOptions i0(boolean enabled) {
    return (GlideRequestOptions) super.i0(enabled);
  }

  @Override
  public GlideRequestOptions l0(com.bumptech.glide.load.m<Bitmap> transformation) {
    return (GlideRequestOptions) super.l0(transformation);
  }

  @Override
  public GlideRequestOptions q0(boolean enabled) {
    return (GlideRequestOptions) super.q0(enabled);
  }

  /**
   * GlideRequestManager.z calls this on a fresh instance to take in options of other types.
   */
  @Override
  public GlideRequestOptions b(com.bumptech.glide.request.a<?> options) {
    return (GlideRequestOptions) super.b(options);
  }

  @Override
  public GlideRequestOptions c() {
    return (GlideRequestOptions) super.c();
  }

  @Override
  public GlideRequestOptions d() {
    return (GlideRequestOptions) super.d();
  }

  /**
   * Narrowed like the rest; the cast holds only if the superclass copy keeps the runtime class.
   */
  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions f(Class<?> resourceClass) {
    return (GlideRequestOptions) super.f(resourceClass);
  }
}
