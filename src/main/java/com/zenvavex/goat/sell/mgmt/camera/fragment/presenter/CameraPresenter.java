/*
 * Contract for the camera screen's presenter, extending the base presenter contract and thumbnail
 * clicks. In CameraPresenterImpl, setProduct must run before loadPictures or reloadPictures, and
 * selection, capture, retake and navigation act only after pictures have loaded.
 */
package com.zenvavex.goat.sell.mgmt.camera.fragment.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.sell.mgmt.adapter.ThumbClickListener;

import java.io.File;

public interface CameraPresenter extends PresenterContract, ThumbClickListener {

	void loadPictures();

	void reloadPictures();

	void cancelCapture();

	void retakePhoto();

	void selectPicture(int position);

	void showPhotoInfo();

	void onPhotoCaptured(File photo);

	void goToNextPicture();

	void setProduct(GoatProduct product, PhotoType imageType);
}
