/*
 * Sets a ShareController's image loader by writing its field directly; injectMembers itself does
 * nothing, so callers use injectImageLoader.
 */
package com.nortevan.share;

import com.nortevan.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class ShareControllerMembersInjector implements MembersInjector<ShareController> {
  @Override
  public void injectMembers(ShareController instance) {
  }

  public static void injectImageLoader(ShareController instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
