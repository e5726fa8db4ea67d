package com.zenvavex.goat.models.product;

import com.zenvavex.goat.legacy.models.PhotoType;

/**
 * One picture the backend asks a seller to take for a product: its photo type and whether it is
 * required. Built from RequestedPictureDTO by RequestedPictureMapper.
 */
public class RequestedPicture {
    private PhotoType type;

    private boolean required;

    public PhotoType getType() {
        return type;
    }

    public void setType(PhotoType type) {
        this.type = type;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
