/*
 * Fluent setter contract for a video header model: id, image URL, close listener, player listener,
 * video URL and video state storage, each returning the builder so calls chain.
 */
package com.nortevan.share.epoxy;

import com.nortevan.share.ShareCloseListener;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

public interface ShareVideoHeaderItemModelBuilder {
    ShareVideoHeaderItemModelBuilder id(CharSequence charSequence);

    ShareVideoHeaderItemModelBuilder imageUrl(String imageUrl);

    ShareVideoHeaderItemModelBuilder clickListener(ShareCloseListener shareCloseListener);

    ShareVideoHeaderItemModelBuilder playerViewListener(PlayerViewListener playerViewListener);

    ShareVideoHeaderItemModelBuilder videoUrl(String videoUrl);

    ShareVideoHeaderItemModelBuilder videoStatesStorage(VideoStatesStorage videoStatesStorage);
}
