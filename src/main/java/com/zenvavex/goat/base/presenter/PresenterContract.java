/*
 * Minimal presenter contract with one parameterless release hook.
 */
package com.zenvavex.goat.base.presenter;

public interface PresenterContract {

  void release();
}
