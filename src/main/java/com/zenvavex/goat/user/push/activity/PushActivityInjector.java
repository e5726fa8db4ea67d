/*
 * Dagger subcomponent that fills PushActivity's injected members from the bindings in
 * PushActivityModule.
 */
package com.zenvavex.goat.user.push.activity;

import com.zenvavex.goat.user.push.activity.view.PushActivity;

import dagger.Subcomponent;

@Subcomponent(modules = PushActivityModule.class)
public interface PushActivityInjector {
    void inject(PushActivity pushActivity);

}
