/*
 * Builds the delete-account dependency graph. builder() returns a BuilderImpl whose build rejects
 * a null navigator or config and wraps both in a ComponentImpl. attach fills the controller's
 * zendeskWebFormUrl from the config, and createPresenter returns a new presenter that holds the
 * navigator on each call.
 */
package com.nortevan.deleteaccount;

import com.nortevan.config.AppConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDeleteAccountComponent {
  public static DeleteAccountComponent.ComponentBuilder builder() {
    return new BuilderImpl();
  }

  private static final class BuilderImpl implements DeleteAccountComponent.ComponentBuilder {
    @Override
    public DeleteAccountComponent build(DeleteAccountNavigator module, AppConfig appConfig) {
      dagger.internal.Preconditions.checkNotNull(module);
      dagger.internal.Preconditions.checkNotNull(appConfig);
      // The constructor takes the config first and the navigator second, which is the reverse of
      // build's parameter order.
      return new ComponentImpl(appConfig, module);
    }
  }

  private static final class ComponentImpl implements DeleteAccountComponent {
    private final DeleteAccountNavigator module;

    private final AppConfig appConfig;

    private final ComponentImpl self = this;

    private ComponentImpl(AppConfig appConfigParam, DeleteAccountNavigator moduleParam) {

      this.module = moduleParam;
      this.appConfig = appConfigParam;

    }

    @Override
    public void attach(DeleteAccountController controller) {
      injectFragment(controller);
    }

    @Override
    public DeleteAccountPresenter createPresenter() {
      return new DeleteAccountPresenter(module);
    }

    private DeleteAccountController injectFragment(DeleteAccountController instance) {
      // checkNotNullFromComponent throws if getZendeskWebFormUrl returns null, so the controller
      // is never given a null URL by this path.
      DeleteAccountFragmentMembersInjector.injectTitle(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appConfig.getZendeskWebFormUrl()));
      return instance;
    }
  }
}
