/*
 * Start and stop callbacks for presenters tied to a lifecycle.
 */
package com.zenvavex.goat.base.presenter;

public interface PresenterLifecycle {

  void onStart();

  void onStop();
}
