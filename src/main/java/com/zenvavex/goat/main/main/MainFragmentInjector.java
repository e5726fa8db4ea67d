package com.zenvavex.goat.main.main;

import com.zenvavex.goat.main.main.view.MainFragment;

/**
 * Implementations supply MainFragment's dependencies; the fragment is passed in, not created here.
 */
public interface MainFragmentInjector {
    void injectFragment(MainFragment mainFragment);
}
