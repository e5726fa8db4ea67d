/*
 * Holds the discovery feature's view ids as static ints so other code can name them through one
 * class; each field equals the R.id entry written beside it, taken from this package's R because
 * no other R is imported.
 */
package com.nortevan.discovery.ui;

/**
 * View ids of this feature, as plain int constants.
 */
public final class DiscoveryViewIds {
    public static final int AUCTION_EVENT_CTA_ID = R.id.auction_event_cta_id;
    public static final int CARD_CONTAINER_ID = R.id.card_container_id;
    public static final int CARD_IMAGE_ID = R.id.card_image_id;
    public static final int CARD_PRICE_ID = R.id.card_price_id;
    public static final int CARD_SUBTITLE_ID = R.id.card_subtitle_id;
    public static final int CARD_TITLE_ID = R.id.card_title_id;
    public static final int CONTENT_LAYOUT_ID = R.id.content_layout_id;
    public static final int DROP_EVENT_CTA_ID = R.id.drop_event_cta_id;
    public static final int PROGRESS_BAR_ID = R.id.progress_bar_id;
    public static final int RECYCLER_VIEW_ID = R.id.recycler_view_id;
}
