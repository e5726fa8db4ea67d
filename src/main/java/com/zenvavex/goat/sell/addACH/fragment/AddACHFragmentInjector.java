package com.zenvavex.goat.sell.addACH.fragment;

import com.zenvavex.goat.sell.addACH.fragment.view.AddACHFragment;

/**
 * Entry point that fills the injected members of an AddACHFragment.
 */
public interface AddACHFragmentInjector {
    void inject(AddACHFragment fragment);
}
