/*
 * Supplies the gallery item location from a GalleryParams held since construction: each get calls
 * provideGalleryItemLocation again, which throws when the location is null.
 */
package com.zenvavex.goat.gallery;

import com.zenvavex.goat.enums.GalleryItemLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryItemLocationFactory implements Factory<GalleryItemLocation> {
  public static GalleryItemLocation provideGalleryItemLocation(GalleryParams instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGalleryItemLocation());
  }

  private final GalleryParams instance;

  public GalleryItemLocationFactory(GalleryParams instance) {
    this.instance = instance;
  }

  @Override
  public GalleryItemLocation get() {
    return provideGalleryItemLocation(instance);
  }
}
