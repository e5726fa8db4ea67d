/*
 * Builds the dependency graph for the product page's container screen. builder returns a Builder
 * that must receive all four dependencies before build: the base component, the wants repository,
 * the user repository and the PubNub provider. Each setter rejects null at once, and build rejects
 * any dependency that was never set. The resulting ContainerComponentImpl creates a fresh
 * ContainerViewModel on every getViewModel call. Its inject method fills a
 * PdpContainerController's app-link field.
 */
package com.zenvavex.goat.forsale.pdp.ui.container;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent;
import com.nortevan.pubnub.PubNubProvider;

import dagger.internal.Preconditions;

public final class ContainerComponent {
  public static ContainerComponent2.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ContainerComponent2.Builder {
    private AppComponent baseComponent;

    private WantsRepoComponent wantsRepo;

    private UserRepoComponent userRepo;

    private PubNubProvider pubNub;

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails at
     * the setter call rather than later at build.
     */
    @Override
    public Builder baseComponent(AppComponent arg0) {
      this.baseComponent = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder wantsComponent(WantsRepoComponent arg0) {
      this.wantsRepo = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder userComponent(UserRepoComponent arg0) {
      this.userRepo = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder pubNubComponent(PubNubProvider arg0) {
      this.pubNub = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public ContainerComponent2 build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // skipped, so no component is created. For example, omitting pubNubComponent fails on the
      // fourth check after the first three pass.
      Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(wantsRepo, WantsRepoComponent.class);
      Preconditions.checkBuilderRequirement(userRepo, UserRepoComponent.class);
      Preconditions.checkBuilderRequirement(pubNub, PubNubProvider.class);
      return new ContainerComponentImpl(baseComponent, wantsRepo, userRepo, pubNub);
    }
  }

  private static final class ContainerComponentImpl implements ContainerComponent2 {
    private final ContainerComponentImpl containerComponentImpl = this;

    private final AppComponent baseComponent;

    private final PubNubProvider pubNub;

    private final UserRepoComponent userRepo;

    private final WantsRepoComponent wantsRepo;

    private ContainerComponentImpl(AppComponent baseComponentParam,
        WantsRepoComponent wantsRepoParam, UserRepoComponent userRepoParam,
        PubNubProvider pubNubParam) {
      this.baseComponent = baseComponentParam;
      this.pubNub = pubNubParam;
      this.userRepo = userRepoParam;
      this.wantsRepo = wantsRepoParam;
    }

    @Override
    public void inject(PdpContainerController controller) {
      injectContainer(controller);
    }

    /**
     * Nothing is cached. Each call asks pubNub, baseComponent and userRepo again, and any null
     * answer throws NullPointerException before the view model is constructed.
     */
    @Override
    public ContainerViewModel getViewModel() {
      return new ContainerViewModel(Preconditions.checkNotNullFromComponent(pubNub.getClient()), Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(userRepo.getUserCache()));
    }

    /**
     * Sets the controller's appLinkUrl to the base component's app link URL through the static
     * ContainerMembersInjector.injectTitle. A null URL throws before the field is touched.
     */
    private PdpContainerController injectContainer(PdpContainerController instance) {
      ContainerMembersInjector.injectTitle(instance, Preconditions.checkNotNullFromComponent(baseComponent.getAppLinkUrl()));
      return instance;
    }
  }
}
