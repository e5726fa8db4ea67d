/*
 * Holds the data for one external picture: an aspect value and four URL strings (attribution,
 * grid, main and source), each read and written through its own getter and setter. It is
 * Serializable so it can be carried inside ProductTemplate's picture list.
 */
package com.zenvavex.goat.legacy.models.productTemplate;

import java.io.Serializable;

public class ExternalImage implements Serializable {

    /**
     * Stays 0 until setAspect is called, because the no-arg constructor leaves it at the float
     * default; the URL fields likewise stay null until set.
     */
    private float aspect;
    private String attributionUrl;
    private String gridPictureUrl;
    private String mainPictureUrl;
    private String sourceUrl;

    public ExternalImage() {
    }

    public float getAspect() {
        return aspect;
    }

    public String getAttributionUrl() {
        return attributionUrl;
    }

    public String getGridPictureUrl() {
        return gridPictureUrl;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setAspect(float aspect) {
        this.aspect = aspect;
    }

    public void setAttributionUrl(String attributionUrl) {
        this.attributionUrl = attributionUrl;
    }

    public void setGridPictureUrl(String gridPictureUrl) {
        this.gridPictureUrl = gridPictureUrl;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
