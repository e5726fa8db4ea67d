/*
 * Supplies the gallery item list from a GalleryParams: get delegates to the static
 * provideGalleryItems, which reads getGalleryItems and throws if the list is null.
 */
package com.zenvavex.goat.gallery;

import com.zenvavex.goat.parcel.GalleryItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryItemListFactory implements Factory<List<GalleryItem>> {
  public static List<GalleryItem> provideGalleryItems(GalleryParams instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGalleryItems());
  }

  private final GalleryParams instance;

  public GalleryItemListFactory(GalleryParams instance) {
    this.instance = instance;
  }

  @Override
  public List<GalleryItem> get() {
    return provideGalleryItems(instance);
  }
}
