/*
 * Builds the dependency graph that fills a WebViewActivity's fields from app config, shared
 * preferences and Android resources. factory returns a ComponentFactory whose createComponent
 * checks all three inputs for null and creates a ComponentImpl with a new AppNameResolver.
 * ComponentImpl wires a Resources provider into a DoubleCheck-wrapped ResourceStringProvider, so
 * the app name is computed once per component and reused. inject then sets nine activity fields
 * through WebViewActivityMembersInjector's static setters, reading the remaining values from their
 * sources on every call.
 */
package com.nortevan.webview;

import android.content.res.Resources;

import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider;
import com.nortevan.config.AppConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebViewComponent {
  public static WebViewActivityComponent.Factory factory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory implements WebViewActivityComponent.Factory {
    @Override
    public WebViewActivityComponent createComponent(AppConfig appConfig,
        SharedPrefsComponentProvider sharedPrefsComponentProvider,
        AndroidDependencies androidDependencies) {
      Preconditions.checkNotNull(appConfig);
      Preconditions.checkNotNull(sharedPrefsComponentProvider);
      Preconditions.checkNotNull(androidDependencies);
      // Each component gets its own AppNameResolver and its own cached app name, so components
      // share neither.
      return new ComponentImpl(new AppNameResolver(), appConfig, sharedPrefsComponentProvider, androidDependencies);
    }
  }

  private static final class ComponentImpl implements WebViewActivityComponent {
    private final AppConfig config;

    private final SharedPrefsComponentProvider sharedPrefs;

    private final ComponentImpl self = this;

    private Provider<Resources> resourcesProvider;

    private Provider<String> resourceStringProvider;

    private ComponentImpl(AppNameResolver appNameResolver, AppConfig appConfigParam,
        SharedPrefsComponentProvider sharedPrefsComponentProviderParam,
        AndroidDependencies androidDependenciesParam) {

      this.sharedPrefs = sharedPrefsComponentProviderParam;
      this.config = appConfigParam;
      initialize(appNameResolver, appConfigParam, sharedPrefsComponentProviderParam, androidDependenciesParam);
    }

    private void initialize(final AppNameResolver appNameResolver, final AppConfig appConfigParam,
        final SharedPrefsComponentProvider sharedPrefsComponentProviderParam,
        final AndroidDependencies androidDependenciesParam) {
      this.resourcesProvider = new ResourcesProvider(androidDependenciesParam);
      // DoubleCheck memoizes the first result thread-safely, so Resources is read and getAppName
      // called only on the first get; later injections reuse that string.
      this.resourceStringProvider = DoubleCheck.provider(ResourceStringProvider.create(appNameResolver, resourcesProvider));
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // Each checkNotNullFromComponent wrapper throws a NullPointerException if its getter returns
      // null, which can happen after some fields are already set.
      WebViewActivityMembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(sharedPrefs.getSharedPrefs()));
      WebViewActivityMembersInjector.injectAppUrl(instance, Preconditions.checkNotNullFromComponent(config.getVersionName()));
      // isWebDebuggingEnabled feeds a primitive boolean setter, so it needs no null check.
      WebViewActivityMembersInjector.injectShowToolbar(instance, config.isWebDebuggingEnabled());
      WebViewActivityMembersInjector.injectTitle(instance, Preconditions.checkNotNullFromComponent(config.getBaseUrl()));
      WebViewActivityMembersInjector.injectPageTitle(instance, resourceStringProvider.get());
      WebViewActivityMembersInjector.injectUrl(instance, Preconditions.checkNotNullFromComponent(config.getAppLinkUrl()));
      WebViewActivityMembersInjector.injectHeaders(instance, Preconditions.checkNotNullFromComponent(config.getCfClientId()));
      WebViewActivityMembersInjector.injectCookies(instance, Preconditions.checkNotNullFromComponent(config.getCfClientSecret()));
      WebViewActivityMembersInjector.injectUserAgent(instance, Preconditions.checkNotNullFromComponent(config.getBuildFlavor()));
      return instance;
    }

    /**
     * Forwards each get to AndroidDependencies.getResources without caching; the only caching is
     * the DoubleCheck wrapper above it.
     */
    private static final class ResourcesProvider implements Provider<Resources> {
      private final AndroidDependencies appModule;

      ResourcesProvider(AndroidDependencies appModuleParam) {
        this.appModule = appModuleParam;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(appModule.getResources());
      }
    }
  }
}
