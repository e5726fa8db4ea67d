/*
 * Supplies the gallery item type from a GalleryParams: get delegates to the static
 * provideGalleryItemType, which reads getGalleryItemType and throws when it is null.
 */
package com.zenvavex.goat.gallery;

import com.zenvavex.goat.enums.GalleryItemType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryItemTypeFactory implements Factory<GalleryItemType> {
  public static GalleryItemType provideGalleryItemType(GalleryParams instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGalleryItemType());
  }

  private final GalleryParams instance;

  public GalleryItemTypeFactory(GalleryParams instance) {
    this.instance = instance;
  }

  @Override
  public GalleryItemType get() {
    return provideGalleryItemType(instance);
  }
}
