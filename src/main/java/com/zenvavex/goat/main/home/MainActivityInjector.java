package com.zenvavex.goat.main.home;

import com.zenvavex.goat.main.home.view.MainActivity;

public interface MainActivityInjector {

  /**
   * Implementations fill in the injected members of the given activity.
   */
  void inject(MainActivity mainActivity2);

}
