package com.nortevan.legacysharing.viewmodel;

import com.zenvavex.goat.resources.ResourceProvider;
import com.nortevan.imageloader.ImageLoader;
import com.nortevan.legacysharing.ShareContentType;
import com.nortevan.legacysharing.ShareHandler;
import com.nortevan.legacysharing.ShareOption;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ShareMenuViewModel_MembersInjector implements MembersInjector<ShareMenuBlackFridayViewModel> {
  /**
   * Passes the provider itself, so options are read lazily; all arguments are positional and both
   * Strings must stay in order.
   */
  public static void injectDependencies(ShareMenuBlackFridayViewModel instance,
      Provider<List<ShareOption>> shareOptions, ResourceProvider resourcesProvider,
      ShareContentType contentType, ShareHandler shareHandler, ImageLoader imageLoader,
      boolean rewardForShare, String shareUrl, String shareText) {
    instance.initialize(shareOptions, resourcesProvider, contentType, shareHandler, imageLoader, rewardForShare, shareUrl, shareText);
  }
}
