/*
 * Declares a subcomponent built from SearchFragmentModule that injects its dependencies into a
 * SellSearchFragment.
 */
package com.zenvavex.goat.search.search.fragment;

import com.zenvavex.goat.search.search.fragment.view.SellSearchFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {SearchFragmentModule.class})
public interface SearchFragmentComponent {
    void inject(SellSearchFragment buyActivity);
}
