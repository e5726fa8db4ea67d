/*
 * Lets Dagger obtain the VacationModeView by reading it from the module, so every get returns the
 * view object the module was constructed with.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment;

import com.zenvavex.goat.sell.selling.vacation.fragment.view.VacationModeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VacationModeModule_ProvideViewFactory implements Factory<VacationModeView> {
  private final VacationModeModule module;

  public VacationModeModule_ProvideViewFactory(VacationModeModule module) {
    this.module = module;
  }

  @Override
  public VacationModeView get() {
    return provideView(module);
  }

  public static VacationModeModule_ProvideViewFactory create(VacationModeModule module) {
    return new VacationModeModule_ProvideViewFactory(module);
  }

  public static VacationModeView provideView(VacationModeModule instance) {
    // Fails with a NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
