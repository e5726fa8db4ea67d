/*
 * Sets an UploadPhotoService's productRepository field directly, which uploadPicture needs before
 * any upload can run.
 */
package com.zenvavex.goat.services;

import com.nortevan.product.core.ProductRepository;

import dagger.MembersInjector;

public final class UploadPhotoServiceMembersInjector {
  public static void injectProductRepository(UploadPhotoService instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
