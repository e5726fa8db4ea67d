// Written by hand in place of Dagger's generated members injector.
package com.zenvavex.goat.sell.mgmt.camera.fragment.view;

/**
 * Writes CameraFragment's injected presenter directly, so the field must not be private.
 */
public final class CameraFragment_MembersInjector {
  private CameraFragment_MembersInjector() {
  }

  public static void injectPresenter(CameraFragment instance, com.zenvavex.goat.sell.mgmt.camera.fragment.presenter.CameraPresenter presenter) {
    instance.presenter = presenter;
  }
}
