/*
 * Dagger subcomponent that uses MultiSizesFragmentModule to fill the injected members of a
 * MultiSizesFragment.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment;

import com.zenvavex.goat.sell.selling.multiSizes.fragment.view.MultiSizesFragment;
import dagger.Subcomponent;

@Subcomponent(modules = MultiSizesFragmentModule.class)
public interface MultiSizesFragmentComponent {

  void inject(MultiSizesFragment fragment);
}
