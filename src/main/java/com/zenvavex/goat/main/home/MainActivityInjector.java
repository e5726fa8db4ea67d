/*
 * Dagger subcomponent using HomeModule that injects dependencies into MainActivity.
 */
package com.zenvavex.goat.main.home;

import dagger.Subcomponent;

import com.zenvavex.goat.main.home.view.MainActivity;

@Subcomponent(modules = HomeModule.class)
public interface MainActivityInjector {

  void inject(MainActivity mainActivity);

}
