/*
 * Dagger factory that supplies an io.branch.referral.Branch by passing the Context from its
 * provider to ServiceFactory.createBranchInstance.
 */
package com.zenvavex.goat.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BranchFactory implements Factory<io.branch.referral.Branch> {
  private final Provider<Context> contextProvider;

  public BranchFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public io.branch.referral.Branch get() {
    return provideBranch(contextProvider.get());
  }

  public static BranchFactory create(Provider<Context> contextProvider) {
    return new BranchFactory(contextProvider);
  }

  public static io.branch.referral.Branch provideBranch(Context context) {
    // A null from createBranchInstance makes this throw instead of returning null. Nothing is
    // cached here, so each get() calls it again.
    return Preconditions.checkNotNullFromProvides(ServiceFactory.createBranchInstance(context));
  }
}
