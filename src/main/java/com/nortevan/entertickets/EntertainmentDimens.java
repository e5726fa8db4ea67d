/*
 * Gathers the enter-tickets dimension ids in one class for static access; every value is an
 * R.dimen id, not a pixel size, so callers still turn it into a measurement through Resources, for
 * example getDimensionPixelSize.
 */
package com.nortevan.entertickets;

import com.zenvavex.goat.R;

/**
 * Dimension resource ids of the enter-tickets screens (toggle slider, ticket counter, glow image,
 * ticket lists).
 */
public final class EntertainmentDimens {
    /**
     * R here is the explicitly imported com.zenvavex.goat.R, which shadows this package's own R,
     * so all these ids come from that module's resources.
     */
    public static final int toggleWidth = R.dimen.entertickets_toggle_width;
    public static final int frameStrokeWidth = R.dimen.entertickets_frame_stroke_width;
    public static final int sliderHeight = R.dimen.entertickets_slider_height;
    public static final int arrowMarginEnd = R.dimen.entertickets_arrow_margin_end;
    public static final int baseTextSize = R.dimen.entertickets_base_text_size;
    public static final int compactTextSize = R.dimen.entertickets_compact_text_size;
    public static final int defaultTextSize = R.dimen.entertickets_default_text_size;
    public static final int borderWidth = R.dimen.entertickets_border_width;
    public static final int blurRadius = R.dimen.entertickets_blur_radius;
    public static final int glowWidth = R.dimen.entertickets_glow_width;
    public static final int clipInset = R.dimen.entertickets_clip_inset;
    public static final int ticketSpacing = R.dimen.entertickets_ticket_spacing;
    public static final int available_sizes_spacing = R.dimen.entertickets_available_sizes_spacing;

    private EntertainmentDimens() {
    }
}
