/*
 * Dagger factory for CameraView. get returns the view stored in the module and fails through
 * checkNotNullFromProvides if that view is null. The static create and provideView methods serve
 * callers that hold no factory instance.
 */
package com.zenvavex.goat.sell.mgmt.camera.fragment;

import com.zenvavex.goat.sell.mgmt.camera.fragment.view.CameraView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraViewFactory implements Factory<CameraView> {

	private final CameraFragmentModule module;

	public CameraViewFactory(CameraFragmentModule module) {
		this.module = module;
	}

	public static CameraViewFactory create(CameraFragmentModule module) {
		return new CameraViewFactory(module);
	}

	public static CameraView provideView(CameraFragmentModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideView());
	}

	@Override
	public CameraView get() {
		return provideView(module);
	}
}
