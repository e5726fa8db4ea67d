package com.zenvavex.goat.sell.selling.defects.activity.presenter;

import android.content.res.Resources;

import dagger.MembersInjector;

public final class DefectsPresenterMembersInjector implements MembersInjector<DefectsPresenterImpl> {

  /**
   * Writes the package-visible field directly; call before any toggle event arrives.
   */
  public static void injectResources(DefectsPresenterImpl instance, Resources resources) {
    instance.resources = resources;
  }
}
