/*
 * Injects a Navigator into EnterDropActivity by writing it to the activity's navigationCoordinator
 * field. The static injectNavigator lets components set the field without an injector instance.
 */
package com.nortevan.enterdrop;

import com.nortevan.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterDropActivityInjector implements MembersInjector<EnterDropActivity> {
  private final Provider<Navigator> navigatorProvider;

  public EnterDropActivityInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(EnterDropActivity instance) {
    // The provider is read again on each injection.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(EnterDropActivity instance, Navigator navigator) {
    instance.navigationCoordinator = navigator;
  }
}
