/*
 * Converts a RequestedPicturesDTO into a list of RequestedPicture models, one per entry, keeping
 * the DTO's order and mapping each type string to a PhotoType.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.mapper;

import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.models.product.RequestedPicture;
import com.zenvavex.goat.models.product.RequestedPictureDTO;
import com.zenvavex.goat.models.product.RequestedPicturesDTO;

import java.util.ArrayList;
import java.util.List;

public class RequestedPictureMapper {

    /**
     * Needs a non-null DTO and a non-null list inside it; an empty list yields an empty result.
     */
    public static List<RequestedPicture> toRequestedPictures(RequestedPicturesDTO dto) {
        List<RequestedPictureDTO> dtos = dto.getRequestedPictureDTOs();
        List<RequestedPicture> pictures = new ArrayList<>(dtos.size());

        for (RequestedPictureDTO dtoItem : dtos) {
            RequestedPicture item = new RequestedPicture();
            // The type string is parsed by PhotoType.fromString, and the required flag is copied
            // unchanged.
            item.setType(PhotoType.fromString(dtoItem.getType()));
            item.setRequired(dtoItem.isRequired());

            pictures.add(item);
        }

        return pictures;
    }

}
