/*
 * Holds one photo slot of a product: its PhotoType, primary and uploaded flags, three int
 * settings, and a picture source that is either a local File or a server URL. CameraThumbsAdapter
 * reads these fields to decide what each thumbnail shows, and it prefers the file over the URL.
 */
package com.zenvavex.goat.sell.mgmt.adapter;

import com.zenvavex.goat.helpers.PictureHelper;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.models.product.RequestedPicture;

import java.io.File;

public class CameraPhoto {
    /**
     * -1 means not set, until a setter or fromPicture assigns a value.
     */
    private int maxSize = -1;
    private int minSize = -1;
    private int quality = -1;
    private boolean primary;
    private boolean uploaded;

    private PhotoType type;

    // FILE
    private File file;

    // SERVER
    private String url;

    public CameraPhoto(PhotoType type){
        this.type = type;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getQuality() {
        return quality;
    }

    public File getFile() {
        return file;
    }

    public int getMinSize() {
        return minSize;
    }

    public PhotoType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a slot for a requested picture from PictureHelper lookups keyed by the picture's
     * type. minSize, maxSize and quality receive the outline drawable, camera icon and thumb
     * description values. CameraThumbsAdapter shows maxSize as the image resource when the slot
     * has neither a file nor a URL, so a null url leaves that image in place.
     */
    public static CameraPhoto fromPicture(String url, RequestedPicture picture){
        int minSize = PictureHelper.getOutlineDrawableRes(picture.getType());
        int maxSize = PictureHelper.getCameraIconRes(picture.getType());
        int maxQuality = PictureHelper.getThumbDescriptionRes(picture);

        CameraPhoto photo = new CameraPhoto(picture.getType());
        photo.setMinSize(minSize);
        photo.setMaxSize(maxSize);
        photo.setQuality(maxQuality);
        photo.setUrl(url);

        return photo;
    }
}
