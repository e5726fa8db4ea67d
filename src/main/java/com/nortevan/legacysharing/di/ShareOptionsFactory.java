/*
 * Supplies the share option list from ShareParams.getShareItems and rejects a null list. Unlike
 * the other factories here, it keeps the ShareParams it was made with, so each get reads the list
 * afresh.
 */
package com.nortevan.legacysharing.di;

import com.nortevan.legacysharing.ShareOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ShareOptionsFactory implements Factory<List<ShareOption>> {
  private final ShareParams module;

  public ShareOptionsFactory(ShareParams module) {
    this.module = module;
  }

  @Override
  public List<ShareOption> get() {
    return provideShareOptions(module);
  }

  public static ShareOptionsFactory create(ShareParams module) {
    return new ShareOptionsFactory(module);
  }

  /**
   * A null list throws NullPointerException at call time, not when the factory is created.
   */
  public static List<ShareOption> provideShareOptions(ShareParams module) {
    return Preconditions.checkNotNullFromProvides(module.getShareItems());
  }
}
