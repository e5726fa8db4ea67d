/*
 * Dagger subcomponent that uses CameraFragmentModule to inject dependencies into a CameraFragment.
 */
package com.zenvavex.goat.sell.mgmt.camera.fragment;

import com.zenvavex.goat.sell.mgmt.camera.fragment.view.CameraFragment;
import dagger.Subcomponent;

@Subcomponent(modules = CameraFragmentModule.class)
public interface CameraFragmentInjector {

	void inject(CameraFragment fragment);
}
