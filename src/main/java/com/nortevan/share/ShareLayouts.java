package com.nortevan.share;

/**
 * Static access to the layouts of the share sheet's epoxy items.
 */
public final class ShareLayouts {

    public static final int item = R.layout.share_item;
    public static final int headerItem = R.layout.share_header_item;
    public static final int lightweightHeader = R.layout.share_lightweight_header;
    public static final int videoHeaderItem = R.layout.share_video_header_item;

    private ShareLayouts() {
    }
}
