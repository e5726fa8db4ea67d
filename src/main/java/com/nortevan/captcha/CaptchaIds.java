/*
 * Maps each camelCase field to its R.id, which in two cases is a snake_case resource.
 */
package com.nortevan.captcha;

/**
 * Static access to the view ids that CaptchaBinding looks up.
 */
public final class CaptchaIds {

    public static final int image = R.id.image;
    public static final int subtitle = R.id.subtitle;
    public static final int container = R.id.container;
    /**
     * The field physicsContainer reads the id physics_container.
     */
    public static final int physicsContainer = R.id.physics_container;
    public static final int label = R.id.label;
    public static final int progress = R.id.progress;
    /**
     * The field videoView reads the id video_view.
     */
    public static final int videoView = R.id.video_view;
    public static final int close = R.id.close;

    /**
     * No instance can be created.
     */
    private CaptchaIds() {
    }
}
