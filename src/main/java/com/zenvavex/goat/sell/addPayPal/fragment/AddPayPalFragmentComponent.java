/*
 * Declares the injection scope for the add-PayPal screen: given an AddPayPalModule, it fills the
 * fragment's injected fields.
 */
package com.zenvavex.goat.sell.addPayPal.fragment;

import com.zenvavex.goat.sell.addPayPal.fragment.view.AddPayPalFragment;
import dagger.Subcomponent;

@Subcomponent(modules = AddPayPalModule.class)
public interface AddPayPalFragmentComponent {
    void inject(AddPayPalFragment addPayPalFragment);
}
