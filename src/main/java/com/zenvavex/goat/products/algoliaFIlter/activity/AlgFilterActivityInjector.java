package com.zenvavex.goat.products.algoliaFIlter.activity;

import com.zenvavex.goat.products.algoliaFIlter.activity.view.AlgFilterActivity;

/**
 * Single entry point for injecting an AlgFilterActivity.
 */
public interface AlgFilterActivityInjector {
    void inject(AlgFilterActivity algFilterActivity);
}
