/*
 * Contract through which the camera presenter updates the screen: changes to the thumbnail list,
 * switches between live guide mode and captured-photo mode, visibility toggles, labels, help
 * navigation and the handoff of saved photos. CameraFragment implements every method.
 */
package com.zenvavex.goat.sell.mgmt.camera.fragment.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.sell.mgmt.adapter.CameraPhoto;

import java.io.File;
import java.util.List;

public interface CameraView extends BaseView {

    void addThumbnail(CameraPhoto photo);

    void setThumbnails(List<CameraPhoto> items);

    /**
     * The position indexes the thumbnail list given to setThumbnails or extended by addThumbnail.
     */
    void notifyThumbChanged(int position);

    /**
     * true shows the Done label; false shows Next.
     */
    void setNextLabel(boolean done);

    void returnProduct(GoatProduct product);

    void scrollToThumbnail(int position);

    void setButtonsVisible(boolean show);

    void setProgressVisible(boolean show);

    void setGuideVisible(boolean show);

    void setThumbnailsVisible(boolean show);

    /**
     * Switches to live camera mode with this photo's guide, the opposite of showPhotoItem.
     */
    void showGuideFor(CameraPhoto cameraItem);

    void openCameraHelp(PhotoType type);

    void  finishCamera();

    void  refreshThumbnails();

    /**
     * Hands over a saved file with its page position and photo type so it can be queued for
     * upload.
     */
    void savePhotoResult(int pagePosition, PhotoType photoType, File file);

    void setThumbDescVisible(boolean show);

    void setOptionsEnabled(boolean enabled);

    void showPhotoItem(CameraPhoto cameraItem);

    void onPhotoCleared();
}
