/*
 * Copies the player's R.id values from this package's R class into constants ending in Id, each
 * read when the class is first initialized.
 */
package com.nortevan.videoplayer.view;

/**
 * Static access to the view ids that the bindings of this package look up.
 */
public final class PlayerViewIds {

    public static final int bufferingViewId = R.id.buffering_view_id;
    public static final int closeButtonId = R.id.close_button_id;
    public static final int controlsGroupId = R.id.controls_group_id;
    public static final int durationTextId = R.id.duration_text_id;
    public static final int errorGroupId = R.id.error_group_id;
    public static final int muteButtonId = R.id.mute_button_id;
    public static final int playButtonId = R.id.play_button_id;
    public static final int seekBarId = R.id.seek_bar_id;
    public static final int subtitleTextId = R.id.subtitle_text_id;
    public static final int textureViewId = R.id.texture_view_id;
    public static final int timeTextId = R.id.time_text_id;
    public static final int titleTextId = R.id.title_text_id;
    /**
     * From here on, the resource names drop the _id suffix, so a constant's name differs from its
     * resource (playbackBtnId reads R.id.playback_btn).
     */
    public static final int playbackBtnId = R.id.playback_btn;
    public static final int startedControlsId = R.id.started_controls;
    public static final int notStartedControlsId = R.id.not_started_controls;
    public static final int posterIVId = R.id.poster_iv;

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private PlayerViewIds() {
    }
}
