package com.zenvavex.goat.sell.mgmt.camera.fragment;

import com.zenvavex.goat.sell.mgmt.camera.fragment.presenter.CameraPresenter;
import com.zenvavex.goat.sell.mgmt.camera.fragment.presenter.CameraPresenterImpl;
import com.zenvavex.goat.sell.mgmt.camera.fragment.view.CameraView;

/**
 * Holds the CameraView it was given, so the presenter is built against that same view.
 */
public class CameraFragmentModule {

	private CameraView view;

	public CameraFragmentModule(CameraView view) {
		this.view = view;
	}

	CameraView provideView() {
		return view;
	}

	/**
	 * Exposes the concrete CameraPresenterImpl as the CameraPresenter interface.
	 */
	CameraPresenter providePresenter(CameraPresenterImpl presenter) {
		return presenter;
	}
}
