/*
 * Parsed holder for the "requestedPictures" array; the getter returns null, not an empty list,
 * when that key is absent.
 */
package com.zenvavex.goat.models.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestedPicturesDTO {

    @SerializedName("requestedPictures")
    private List<RequestedPictureDTO> requestedPictureDTOs;

    public List<RequestedPictureDTO> getRequestedPictureDTOs() {
        return requestedPictureDTOs;
    }

}
