/*
 * Hand-built dependency graph for LoggedOutDialog. builder() returns a builder whose build method
 * takes the parent FeatureFlagComponent and creates the component. A null parent is rejected
 * before any component exists.
 */
package com.zenvavex.goat.logged.out.dialog.conductor;

import com.nortevan.featureflag.FeatureFlagComponent;

import dagger.internal.Preconditions;

public final class DialogConductorComponents {
  public static LoggedOutDialogComponent.ComponentBuilder builder() {
    return new BuilderImpl();
  }

  private static final class BuilderImpl implements LoggedOutDialogComponent.ComponentBuilder {
    @Override
    public LoggedOutDialogComponent build(FeatureFlagComponent parentFlagComponent) {
      // Dagger's Preconditions throws a NullPointerException here when the parent is null.
      Preconditions.checkNotNull(parentFlagComponent);
      return new ComponentImpl(parentFlagComponent);
    }
  }

  private static final class ComponentImpl implements LoggedOutDialogComponent {
    private final ComponentImpl instance = this;

    private ComponentImpl(FeatureFlagComponent parentFlagComponent) {
    }

    @Override
    public void inject(LoggedOutDialog target) {

    }
  }
}
