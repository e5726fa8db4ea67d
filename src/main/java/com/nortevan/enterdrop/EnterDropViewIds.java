package com.nortevan.enterdrop;

/**
 * Static access to the view ids that EnterDropViewBinding looks up.
 */
public final class EnterDropViewIds {

    public static final int title = R.id.title;
    public static final int progressBar = R.id.progress_bar;
    public static final int image = R.id.image;
    public static final int subtitle = R.id.subtitle;
    public static final int videoView = R.id.video_view;

    private EnterDropViewIds() {
    }
}
