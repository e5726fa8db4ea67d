/*
 * Dagger subcomponent built from UnauthorizedModule; its one job is injecting a StubUserFragment's
 * fields.
 */
package com.zenvavex.goat.user.user.unauthorized;

import com.zenvavex.goat.user.user.unauthorized.view.StubUserFragment;

import dagger.Subcomponent;

@Subcomponent(modules = UnauthorizedModule.class)
public interface UnauthorizedComponent {
  void inject(StubUserFragment fragment);
}
