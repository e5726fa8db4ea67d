/*
 * Dagger subcomponent that, once built with a HelpCenterActivityModule, fills the injected fields
 * of a HelpCenterActivity.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity;

import com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterActivity;

import dagger.Subcomponent;

@Subcomponent(modules = HelpCenterActivityModule.class)
public interface HelpCenterActivityInjector {

  void inject(HelpCenterActivity helpCenterActivity);
}
