/*
 * Declares the chained setters for a single video item model: its video, its click listener, and a
 * numeric id.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.zenvavex.goat.cms.feedmodels.VideoItem;
import com.zenvavex.goat.stylesnew.ui.listeners.VideoClickListener;

/**
 * Builder to build the [VideoItemViewModel] model
 */
public interface VideoItemModelBuilder {
    VideoItemModelBuilder videoItemClickListener(VideoClickListener data);

    VideoItemModelBuilder id(Number... ids);

    VideoItemModelBuilder videoItem(VideoItem data);
}
