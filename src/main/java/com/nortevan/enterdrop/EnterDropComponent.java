/*
 * Creates a component that injects EnterDropActivity with the Navigator held by an AppComponent.
 * The factory rejects a null AppComponent, and each inject call asks the AppComponent for its
 * navigator afresh and writes it through EnterDropActivityInjector.
 */
package com.nortevan.enterdrop;

import com.zenvavex.goat.inject.core.AppComponent;

import dagger.internal.Preconditions;

public final class EnterDropComponent {
  public static EnterDropComponent2.ComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements EnterDropComponent2.ComponentFactory {
    @Override
    public EnterDropComponent2 create(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new EnterDropComponentImpl(appComponent);
    }
  }

  private static final class EnterDropComponentImpl implements EnterDropComponent2 {
    private final EnterDropComponentImpl enterDropComponentImpl = this;

    private final AppComponent appComponent;

    private EnterDropActivity injectEnterDropActivity(EnterDropActivity activity) {
      // A null navigator from the AppComponent throws NullPointerException before the activity
      // field is touched.
      EnterDropActivityInjector.injectNavigator(activity,
          Preconditions.checkNotNullFromComponent(appComponent.getNavigator()));
      return activity;
    }

    @Override
    public void inject(EnterDropActivity activity) {
      injectEnterDropActivity(activity);
    }

    private EnterDropComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }
}
