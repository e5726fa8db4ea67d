/*
 * Builds the alias-sell component and fills AliasSellController fields from an AppConfig. The
 * builder's create rejects null arguments and then keeps the config in a new component. Each
 * inject call reads the deeplink scheme and the package name from that config and passes them to
 * AliasSellMembersInjector. Nothing is cached between calls.
 */
package com.nortevan.alias.sell;

import com.nortevan.config.AppConfig;
import com.nortevan.featureflag.FeatureFlagComponent;

import dagger.internal.Preconditions;

public final class DaggerAliasSellComponent {
  public static AliasSellComponent.ComponentBuilder factory() {
    return new Builder();
  }

  private static final class Builder implements AliasSellComponent.ComponentBuilder {
    @Override
    public AliasSellComponent create(AppConfig appConfigComponent,
        FeatureFlagComponent featureFlagComponent) {
      Preconditions.checkNotNull(appConfigComponent);
      Preconditions.checkNotNull(featureFlagComponent);
      return new AliasSellComponentImpl(appConfigComponent, featureFlagComponent);
    }
  }

  private static final class AliasSellComponentImpl implements AliasSellComponent {
    private final AliasSellComponentImpl aliasSellComponentImpl = this;

    private final AppConfig appConfigComponent;

    private AliasSellComponentImpl(AppConfig appConfigComponent,
        FeatureFlagComponent featureFlagComponent) {
      this.appConfigComponent = appConfigComponent;
    }

    @Override
    public void inject(AliasSellController controller) {
      injectAliasSellController(controller);
    }

    private AliasSellController injectAliasSellController(AliasSellController instance) {
      // A null scheme throws before either field is set. A null package name throws only after the
      // scheme has already been stored on the controller.
      AliasSellMembersInjector.injectAlias(instance, Preconditions.checkNotNullFromComponent(appConfigComponent.getAliasDeeplinkScheme()));
      AliasSellMembersInjector.injectTitle(instance, Preconditions.checkNotNullFromComponent(appConfigComponent.getAliasPackageName()));
      return instance;
    }
  }
}
