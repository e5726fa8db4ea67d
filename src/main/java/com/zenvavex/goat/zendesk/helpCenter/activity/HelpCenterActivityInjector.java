package com.zenvavex.goat.zendesk.helpCenter.activity;

import com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterActivity;

/**
 * Contract for filling the help center activity's injected members.
 */
public interface HelpCenterActivityInjector {

  void inject(HelpCenterActivity helpCenterActivity);
}
