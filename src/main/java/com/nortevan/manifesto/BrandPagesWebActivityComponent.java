/*
 * Builds a component that injects a brand-pages web activity from an AppConfig. create() returns a
 * factory, and withConfigComponent() rejects a null config before wrapping it. inject() then reads
 * two config values at each call and writes them through the members injector's static setters.
 */
package com.nortevan.manifesto;

import com.nortevan.config.AppConfig;

import dagger.internal.Preconditions;

public final class BrandPagesWebActivityComponent {
  public static BrandPagesComponent.BrandPagesComponentBuilder create() {
    return new ComponentFactory();
  }

  private static final class ComponentImpl implements BrandPagesComponent {
    private final ComponentImpl selfRef = this;

    private final AppConfig appComponent;

    private BrandPagesWebActivity injectActivity(BrandPagesWebActivity instance) {
      // The flag is written before the URL is checked. A null base URL therefore throws a
      // NullPointerException only after the activity's debuggingEnabled field has already been
      // set.
      BrandPagesWebActivityMembersInjector.setShowHeader(instance, appComponent.isWebDebuggingEnabled());
      BrandPagesWebActivityMembersInjector.setBrandUrl(instance, Preconditions.checkNotNullFromComponent(appComponent.getBaseUrl()));
      return instance;
    }

    @Override
    public void inject(BrandPagesWebActivity brandPagesWebActivity) {
      injectActivity(brandPagesWebActivity);
    }

    private ComponentImpl(AppConfig appComponentParam) {
      this.appComponent = appComponentParam;
    }
  }

  private static final class ComponentFactory
      implements
          BrandPagesComponent.BrandPagesComponentBuilder {
    @Override
    public BrandPagesComponent withConfigComponent(AppConfig appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new ComponentImpl(appComponent);
    }
  }
}
