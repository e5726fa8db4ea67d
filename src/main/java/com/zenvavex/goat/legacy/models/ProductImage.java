/*
 * Serializable record of one product photo: its URL, creation time and photo type.
 */
package com.zenvavex.goat.legacy.models;

import java.io.Serializable;
import java.util.Date;

public class ProductImage implements Serializable {

    private String url;
    private Date createdAt;
    private PhotoType pictureType;



    /**
     * Sets only the URL, so createdAt and pictureType stay null until they are set separately.
     */
    public static ProductImage newImageFromUrl(String url) {
        ProductImage image = new ProductImage();
        image.setUrl(url);

        return image;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public PhotoType getPictureType() {
        return pictureType;
    }

    public String getUrl() {
        return url;
    }



    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setPictureType(PhotoType pictureType) {
        this.pictureType = pictureType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
