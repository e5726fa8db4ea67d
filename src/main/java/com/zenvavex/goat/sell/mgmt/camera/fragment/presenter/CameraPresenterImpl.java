/*
 * Drives the camera screen of the sell flow. It loads the requested pictures for a product through
 * ProductInteractor, builds the thumbnail list from them, and tells CameraView what to show as the
 * user selects, captures, retakes and moves between photos. pictures holds every requested
 * picture, items holds the subset shown as thumbnails, and position indexes items. setProduct must
 * come first because both load calls read the product slug, and a loaded callback must arrive
 * before any selection or capture call indexes items. Each capture is passed straight back to the
 * view to be saved.
 */
package com.zenvavex.goat.sell.mgmt.camera.fragment.presenter;

import android.util.Pair;

import com.zenvavex.goat.base.libs.MParticleAnalyticsKt;
import com.zenvavex.goat.helpers.PictureHelper;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.interactor.product.listener.PicturesListener;
import com.zenvavex.goat.interactor.product.listener.ProductPicturesListener;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.models.product.RequestedPicture;
import com.zenvavex.goat.sell.mgmt.adapter.CameraPhoto;
import com.zenvavex.goat.sell.mgmt.camera.fragment.view.CameraView;
import com.zenvavex.goat.user.models.User;
import com.nortevan.analytics.AnalyticsEventsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class CameraPresenterImpl implements CameraPresenter, PicturesListener, ProductPicturesListener {

	private CameraView view;
	/**
	 * Stays null until one of the loaded callbacks stores the interactor's list.
	 */
	private List<RequestedPicture> pictures;
	private ProductInteractor interactor;
	private GoatProduct product;
	/**
	 * Holds only the pictures kept by setupPictures; once an optional picture without a URL is
	 * skipped, an index here no longer points at the same picture in pictures.
	 */
	private List<CameraPhoto> items = new ArrayList<>();
	/**
	 * Index into items of the selected thumbnail; setProduct resets it to 0 and selectPicture sets
	 * it.
	 */
	private int position;
	private PhotoType photoType;

	@Inject
	public CameraPresenterImpl(CameraView view, ProductInteractor interactor) {
		this.view = view;
		this.interactor = interactor;
	}

	/**
	 * Appends to items every required picture, every optional one that already has an image URL,
	 * and at most one optional picture without a URL. Returns the index in items of the last entry
	 * added up to the picture whose type equals photoType, or 0 if none does. Example: required,
	 * optional without URL, optional without URL gives two items.
	 */
	private int setupPictures() {
		// setup product pictures and determine the index of the initial picture to show
		int initial = 0;
		int optionalAdded = 0;
		// Example: required A, optional B without a URL, optional C with a URL, optional D without
		// a URL give items A, B, C; D is dropped because B already took the single empty optional
		// slot.
		for (int i = 0; i < pictures.size(); i++) {
			RequestedPicture picture = pictures.get(i);
			String url = PictureHelper.findImageUrl(product.getProductImages(), picture.getType());
			CameraPhoto imageItem = CameraPhoto.fromPicture(url, picture);
			if (picture.isRequired()) {
				items.add(imageItem);
			} else if (imageItem.getUrl() != null) {
				items.add(imageItem);
			} else if (optionalAdded == 0) {
				items.add(imageItem);
				optionalAdded = 1;
			}

			// With photoType equal to D's type in that example, initial becomes 2, C's index,
			// because D itself was not added.
			if (photoType == picture.getType()) {
				initial = items.size() - 1;
			}
		}

		// update the view
		view.setThumbnailsVisible(true);
		view.setOptionsEnabled(true);
		view.setThumbDescVisible(true);
		view.setGuideVisible(true);
		view.setButtonsVisible(true);
		view.setProgressVisible(false);
		view.setThumbnails(items);

		return initial;
	}

	/**
	 * Runs when the last item is shown and pictures has more entries; it adds the next picture to
	 * items through the view, whose adapter keeps items itself (setThumbnails).
	 */
	private void prefetchNextPicture() {
		// There is nothing left to fetch once position is the last index of pictures.
		if (position == pictures.size() - 1) {
			return;
		}

		// Acts only when the last thumbnail is selected, and then reads position + 1 as an index
		// into pictures.
		if (position == items.size() - 1) {
			RequestedPicture nextPicture = pictures.get(position + 1);
			String url = PictureHelper.findImageUrl(product.getProductImages(), nextPicture.getType());
			CameraPhoto imageItem = CameraPhoto.fromPicture(url, nextPicture);
			view.addThumbnail(imageItem);
		}
	}

	/**
	 * Looks up position + 1 in pictures rather than items, and returns null when position is at or
	 * past the last index of pictures.
	 */
	private RequestedPicture getNextPicture() {
		if (position < pictures.size() - 1) {
			return pictures.get(position + 1);
		}

		return null;
	}

	/**
	 * Used for an empty slot, where the capture guide is shown instead of a photo.
	 */
	private void showPicture(int position) {
		view.showGuideFor(items.get(position));
	}

	/**
	 * Used once the slot has a photo. The label flag is true when no next picture exists or the
	 * next one is optional, which is the same test goToNextPicture uses to choose between
	 * finishing and moving on.
	 */
	private void showPictureState(int position) {
		RequestedPicture nextPicture = getNextPicture();
		if (nextPicture == null || !nextPicture.isRequired()) {
			view.setNextLabel(true);
		} else {
			view.setNextLabel(false);
		}

		view.showPhotoItem(items.get(position));
	}

	@Override
	public void loadPictures() {
		// Hides the capture controls and shows progress while loading; setupPictures turns each of
		// these flags back.
		view.setThumbnailsVisible(false);
		view.setOptionsEnabled(false);
		view.setThumbDescVisible(false);
		view.setGuideVisible(false);
		view.setButtonsVisible(false);
		view.setProgressVisible(true);
		interactor.getRequestedPictures(product.getSlug(), this);
	}

	@Override
	public void reloadPictures() {
		// Emptied first because setupPictures appends to items instead of replacing them.
		items.clear();
		view.refreshThumbnails();
		view.setOptionsEnabled(false);
		view.setThumbnailsVisible(false);
		view.setThumbDescVisible(false);
		view.setGuideVisible(false);
		view.setButtonsVisible(false);
		view.setProgressVisible(true);
		interactor.setProductNoTag(product.getSlug(), this);
	}

	@Override
	public void onPicturesLoaded(List<RequestedPicture> pictures) {
		this.pictures = pictures;
		// The index from setupPictures is an index into items.
		int index = setupPictures();
		selectPicture(index);
		view.scrollToThumbnail(index);
	}

	@Override
	public void cancelCapture() {
		view.onPhotoCleared();
	}

	@Override
	public void release() {
		interactor.clear();
	}

	@Override
	public void retakePhoto() {
		// Clearing both file and URL makes selectPicture treat the slot as empty, so it shows the
		// guide again.
		CameraPhoto imageItem = items.get(position);
		imageItem.setFile(null);
		imageItem.setUrl(null);
		view.notifyThumbChanged(position);
		view.showGuideFor(items.get(position));
	}

	@Override
	public void selectPicture(int position) {
		this.position = position;
		CameraPhoto item = items.get(position);
		// A slot counts as filled if it has either a local file or a remote URL.
		if (item.getFile() == null && item.getUrl() == null) {
			showPicture(position);
		} else {
			showPictureState(position);
		}
	}

	@Override
	public void showPhotoInfo() {
		view.openCameraHelp(items.get(position).getType());
	}

	@Override
	public void onPhotoCaptured(File photo) {
		// The file is stored before selectPicture so the slot reads as filled and shows the photo
		// state rather than the guide.
		items.get(position).setFile(photo);
		prefetchNextPicture();
		selectPicture(position);
		view.notifyThumbChanged(position);
		uploadPhoto(position);
	}

	@Override
	public void onRequestFailed(String message, String requestTag) {
		view.setProgressVisible(false);
		view.showErrorDialog(message);
	}

	@Override
	public void onUnauthorizedResponse(User user) {
		view.logout();
	}

	@Override
	public void goToNextPicture() {
		// A required next picture is selected and scrolled to. An optional next picture, or none
		// at all with position on the last index of pictures, finishes the camera and logs the
		// done tap. Past that index, nothing happens.
		RequestedPicture nextPicture = getNextPicture();
		if (nextPicture != null) {
			if (nextPicture.isRequired()) {
				int next = position + 1;
				selectPicture(next);
				view.scrollToThumbnail(next);
			} else {
				view.finishCamera();
				MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.listingPhotoDoneTap());
			}
		} else if (position == pictures.size() - 1) {
			view.finishCamera();
			MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.listingPhotoDoneTap());
		}
	}

	@Override
	public void onThumbClicked(int position) {
		selectPicture(position);
		view.scrollToThumbnail(position);
	}

	@Override
	public void setProduct(GoatProduct product, PhotoType imageType) {
		this.product = product;
		// Only position is reset; items and pictures are left as they are.
		this.position = 0;
		this.photoType = imageType;
	}

	@Override
	public void onProductWithPicturesLoaded(Pair<GoatProduct, List<RequestedPicture>> productPair) {
		// Replaces the product as well as the pictures, and always starts at index 0, ignoring the
		// index setupPictures returns for photoType.
		product = productPair.first;
		pictures = productPair.second;
		setupPictures();
		selectPicture(0);
		view.scrollToThumbnail(0);
	}

	/**
	 * Passes the item's type and file with the product id to the view, then returns the product;
	 * the interactor is not called here.
	 */
	public void uploadPhoto(int position) {
		CameraPhoto item = items.get(position);
		PhotoType type = item.getType();
		File file = item.getFile();
		view.savePhotoResult(product.getId(), type, file);
		view.returnProduct(product);
	}
}
