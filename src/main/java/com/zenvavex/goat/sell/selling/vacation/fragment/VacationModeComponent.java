/*
 * Dagger subcomponent built from a VacationModeModule; its single method fills the @Inject fields
 * of a VacationModeFragment.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment;

import com.zenvavex.goat.sell.selling.vacation.fragment.view.VacationModeFragment;
import dagger.Subcomponent;

@Subcomponent(modules = VacationModeModule.class)
public interface VacationModeComponent {
  void inject(VacationModeFragment fragment);
}
