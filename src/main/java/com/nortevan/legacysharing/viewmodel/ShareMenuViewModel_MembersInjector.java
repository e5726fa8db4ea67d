/*
 * Fills a ShareMenuBlackFridayViewModel with its eight dependencies through one initialize call.
 * injectMembers resolves seven providers at call time. It passes the option list provider itself
 * unresolved, so the view model decides when to read the options. The static injectDependencies
 * does the same step for callers that already hold the values, as the di component does.
 */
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
  private final Provider<List<ShareOption>> shareOptionsProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<ShareContentType> contentTypeProvider;

  private final Provider<ShareHandler> shareHandlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The Boolean from this provider is unboxed when passed on as boolean, so a null result throws
   * NullPointerException.
   */
  private final Provider<Boolean> rewardForShareProvider;

  private final Provider<String> shareUrlProvider;

  private final Provider<String> shareTextProvider;

  public ShareMenuViewModel_MembersInjector(Provider<List<ShareOption>> shareOptionsProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<ShareContentType> contentTypeProvider,
      Provider<ShareHandler> shareHandlerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Boolean> rewardForShareProvider, Provider<String> shareUrlProvider,
      Provider<String> shareTextProvider) {
    this.shareOptionsProvider = shareOptionsProvider;
    this.resourcesProvider = resourcesProvider;
    this.contentTypeProvider = contentTypeProvider;
    this.shareHandlerProvider = shareHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.rewardForShareProvider = rewardForShareProvider;
    this.shareUrlProvider = shareUrlProvider;
    this.shareTextProvider = shareTextProvider;
  }

  public static MembersInjector<ShareMenuBlackFridayViewModel> create(
      Provider<List<ShareOption>> shareOptionsProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<ShareContentType> contentTypeProvider, Provider<ShareHandler> shareHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Boolean> rewardForShareProvider,
      Provider<String> shareUrlProvider, Provider<String> shareTextProvider) {
    return new ShareMenuViewModel_MembersInjector(shareOptionsProvider, resourcesProvider,
        contentTypeProvider, shareHandlerProvider, imageLoaderProvider, rewardForShareProvider,
        shareUrlProvider, shareTextProvider);
  }

  @Override
  public void injectMembers(ShareMenuBlackFridayViewModel instance) {
    // Argument order matches injectDependencies; shareUrl and shareText are both String, so
    // swapping them would compile and silently exchange the values.
    injectDependencies(instance, shareOptionsProvider, resourcesProvider.get(),
        contentTypeProvider.get(), shareHandlerProvider.get(), imageLoaderProvider.get(),
        rewardForShareProvider.get(), shareUrlProvider.get(), shareTextProvider.get());
  }

  /**
   * Every value reaches the view model in a single initialize call, so it receives the full set at
   * once rather than field by field.
   */
  public static void injectDependencies(ShareMenuBlackFridayViewModel instance,
      Provider<List<ShareOption>> shareOptions, ResourceProvider resourcesProvider,
      ShareContentType contentType, ShareHandler shareHandler, ImageLoader imageLoader,
      boolean rewardForShare, String shareUrl, String shareText) {
    instance.initialize(shareOptions, resourcesProvider, contentType, shareHandler, imageLoader, rewardForShare, shareUrl, shareText);
  }
}
