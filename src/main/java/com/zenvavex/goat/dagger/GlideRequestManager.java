package com.zenvavex.goat.dagger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

/**
 * Request manager whose request methods return GlideRequestBuilder and whose applied options are
 * always GlideRequestOptions.
 */
public class GlideRequestManager extends com.bumptech.glide.m {
  public GlideRequestManager(com.bumptech.glide.c glide, com.bumptech.glide.manager.l lifecycle,
      com.bumptech.glide.manager.r treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Constructs GlideRequestBuilder directly, passing the inherited fields b and c as the glide and
   * context arguments.
   */
  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> c(
      Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<ResourceType>(b, this, resourceClass, c);
  }

  @Override
  public GlideRequestBuilder<Bitmap> f() {
    return (GlideRequestBuilder) super.f();
  }

  @Override
  public GlideRequestBuilder<Drawable> k() {
    return (GlideRequestBuilder) super.k();
  }

  @Override
  public GlideRequestBuilder<com.bumptech.glide.load.resource.gif.c> l() {
    return (GlideRequestBuilder) super.l();
  }

  @Override
  public GlideRequestBuilder<Drawable> r(Uri uri) {
    return (GlideRequestBuilder) super.r(uri);
  }

  @Override
  public GlideRequestBuilder<Drawable> s(File file) {
    return (GlideRequestBuilder) super.s(file);
  }

  @Override
  public GlideRequestBuilder<Drawable> t(String string) {
    return (GlideRequestBuilder) super.t(string);
  }

  /**
   * Not an override: a separately named wrapper around super.u, cast like the others.
   */
  public GlideRequestBuilder<Drawable> asBytesDrawable(byte[] bytes) {
    return (GlideRequestBuilder) super.u(bytes);
  }

  /**
   * Options of any other type go through b on a fresh GlideRequestOptions first, so super.z only
   * receives GlideRequestOptions.
   */
  @Override
  protected void z(com.bumptech.glide.request.i options) {
    if (options instanceof GlideRequestOptions) {
      super.z(options);
    } else {
      super.z(new GlideRequestOptions().b(options));
    }
  }
}
