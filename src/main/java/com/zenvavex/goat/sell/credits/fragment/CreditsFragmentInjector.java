package com.zenvavex.goat.sell.credits.fragment;

import com.zenvavex.goat.sell.credits.fragment.view.CreditsFragment;

/**
 * Injection target for CreditsFragment; implementations supply the fragment's declared
 * dependencies.
 */
public interface CreditsFragmentInjector{
  void injectFragment(CreditsFragment fragment);
}
