/*
 * Lists the chained setters a like-row model offers; each returns the builder so calls can be
 * strung together.
 */
package com.nortevan.spaces.viewer.likes;

import com.nortevan.spaces.SpacesLikeDataVM;

public interface LikeItemModelBuilder {
    LikeItemModelBuilder clickListener(SpacesLikesDialogListener spacesLikesDialogListener);

    LikeItemModelBuilder id(CharSequence charSequence);

    LikeItemModelBuilder likeData(SpacesLikeDataVM spacesLikeData);
}
