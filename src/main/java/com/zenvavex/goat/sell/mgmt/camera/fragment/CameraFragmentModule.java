/*
 * Dagger module that hands out the CameraView it was built with and binds CameraPresenter to
 * CameraPresenterImpl, which Dagger builds through that class's injected constructor.
 */
package com.zenvavex.goat.sell.mgmt.camera.fragment;

import com.zenvavex.goat.sell.mgmt.camera.fragment.presenter.CameraPresenter;
import com.zenvavex.goat.sell.mgmt.camera.fragment.presenter.CameraPresenterImpl;
import com.zenvavex.goat.sell.mgmt.camera.fragment.view.CameraView;
import dagger.Module;
import dagger.Provides;

@Module
public class CameraFragmentModule {

	private CameraView view;

	public CameraFragmentModule(CameraView view) {
		this.view = view;
	}

	@Provides
	CameraView provideView() {
		return view;
	}

	@Provides
	CameraPresenter providePresenter(CameraPresenterImpl presenter) {
		return presenter;
	}
}
