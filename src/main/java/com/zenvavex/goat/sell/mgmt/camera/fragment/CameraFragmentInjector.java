package com.zenvavex.goat.sell.mgmt.camera.fragment;

import com.zenvavex.goat.sell.mgmt.camera.fragment.view.CameraFragment;

/**
 * Takes a CameraFragment whose dependencies are to be injected.
 */
public interface CameraFragmentInjector {

	void inject(CameraFragment fragment);
}
