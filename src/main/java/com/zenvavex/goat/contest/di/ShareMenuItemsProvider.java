package com.zenvavex.goat.contest.di;

import com.zenvavex.goat.contest.ui.sharemenu.ShareTarget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * It keeps its module so it can be handed out as a Provider and queried on each get().
 */
public final class ShareMenuItemsProvider implements Factory<List<ShareTarget>> {
  private final ShareModule component;

  public ShareMenuItemsProvider(ShareModule component) {
    this.component = component;
  }

  @Override
  public List<ShareTarget> get() {
    return provideItems(component);
  }

  public static ShareMenuItemsProvider create(ShareModule component) {
    return new ShareMenuItemsProvider(component);
  }

  /**
   * Null share options throw NullPointerException; they are never turned into an empty list.
   */
  public static List<ShareTarget> provideItems(ShareModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getShareOptions());
  }
}
