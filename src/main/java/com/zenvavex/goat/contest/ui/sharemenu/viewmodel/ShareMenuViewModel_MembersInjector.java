/*
 * Injects dependencies into an already constructed ShareMenuBlackFridayViewModel by handing all
 * eight values to its initialize method in one call, in the order received. The share target list
 * arrives as a Provider and is passed on unresolved; nothing here checks for null or keeps any
 * value.
 */
package com.zenvavex.goat.contest.ui.sharemenu.viewmodel;

import com.zenvavex.goat.contest.interactor.ShareInteractor2;
import com.zenvavex.goat.contest.ui.sharemenu.ShareContentType;
import com.zenvavex.goat.contest.ui.sharemenu.ShareTarget;
import com.zenvavex.goat.repo.contest.ContestRepository;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import com.zenvavex.goat.resources.ResourceProvider;
import com.nortevan.imageloader.ImageLoader;

public final class ShareMenuViewModel_MembersInjector {
  public static void injectFields(final ShareMenuBlackFridayViewModel instance,
      final Provider<List<ShareTarget>> shareOptions, final ResourceProvider resourceProvider,
      final ShareContentType contentType, final ShareInteractor2 shareInteractor,
      final ImageLoader imageLoader, final ContestRepository contestRepository,
      final String contestId, final String contestName) {
    instance.initialize(shareOptions, resourceProvider, contentType, shareInteractor, imageLoader, contestRepository, contestId, contestName);
  }
}
