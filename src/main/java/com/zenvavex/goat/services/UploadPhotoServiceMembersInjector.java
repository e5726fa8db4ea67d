package com.zenvavex.goat.services;

import com.nortevan.product.core.ProductRepository;

import dagger.b;

public final class UploadPhotoServiceMembersInjector implements b<UploadPhotoService> {
  /**
   * Sets the repository that uploadPicture calls; the service requests injection in onCreate.
   */
  public static void injectProductRepository(UploadPhotoService instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
