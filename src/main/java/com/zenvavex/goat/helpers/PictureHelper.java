/*
 * Maps photo types to the string and drawable resources shown while photographing a product, finds
 * a product image by type, and decides whether a product counts as listed. Each mapping is a
 * switch with its own fallback for types it does not name, so a new photo type has to be checked
 * in all three switches.
 */
package com.zenvavex.goat.helpers;

import com.zenvavex.goat.R;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.legacy.models.ProductImage;
import com.zenvavex.goat.models.product.RequestedPicture;

import java.util.List;

public class PictureHelper {
    public static int getThumbDescriptionRes(RequestedPicture picture) {
        switch (picture.getType()) {
            case OUTER:
                return R.string.camera_thumb_description_outer;
            case INNER:
                return R.string.camera_thumb_description_inner;
            case TOP:
                return R.string.camera_thumb_description_top;
            case BACK:
                return R.string.camera_thumb_description_back;
            case SOLE:
                return R.string.camera_thumb_description_soles;
            case TAG:
                return R.string.camera_thumb_description_tag;
            case BOX:
                return R.string.camera_thumb_description_box;
            default:
                // Any other type is an extra photo: a required extra gets its own description, and
                // an optional one gets the plus text.
                return picture.isRequired() ? R.string.camera_thumb_description_required_extra : R.string.camera_thumb_description_plus;
        }
    }

    public static int getOutlineDrawableRes(PhotoType photoType) {
        switch (photoType) {
            case OUTER:
                return R.drawable.shoe_outer_outline;
            case INNER:
                return R.drawable.shoe_inner_outline;
            case TOP:
                return R.drawable.shoe_top_outline;
            case BACK:
                return R.drawable.shoe_back_outline;
            case SOLE:
                return R.drawable.shoe_sole_outline;
            case BOX:
                return R.drawable.shoe_box_outline;
            // TAG has no case of its own, so it shares the tag outline with every unnamed type.
            default:
                return R.drawable.shoe_tag_outline;
        }
    }

    public static String findImageUrl(List<ProductImage> images, PhotoType photoType) {
        // Returns the URL of the first image whose type matches, so later duplicates are ignored;
        // no match or an empty list gives null.
        for (ProductImage productImage : images) {
            if (photoType == productImage.getPictureType()) {
                return productImage.getUrl();
            }
        }
        return null;
    }

    public static int getCameraIconRes(PhotoType photoType) {
        switch (photoType) {
            case OUTER:
                return R.drawable.ic_camera_icon_outer;
            case INNER:
                return R.drawable.ic_camera_icon_inner;
            case TOP:
                return R.drawable.ic_camera_icon_top;
            case BACK:
                return R.drawable.ic_camera_icon_back;
            case SOLE:
                return R.drawable.ic_camera_icon_soles;
            case TAG:
                return R.drawable.ic_camera_icon_tag;
            case BOX:
                return R.drawable.ic_camera_icon_box;
            default:
                // Any type without its own case gets the plus icon.
                return R.drawable.ic_camera_icon_plus;
        }
    }

    public static boolean isListed(GoatProduct product) {
        // A product is listed only with a positive price and a sale status of active, in_review or
        // paused. A zero price is never listed, whatever the status.
        return product.getPriceCents() > 0 &&
                (product.getSaleStatus().equals("active") ||
                        product.getSaleStatus().equals("in_review") ||
                        product.getSaleStatus().equals("paused"));
    }

}
