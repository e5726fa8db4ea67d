package com.zenvavex.goat.chinaid;

/**
 * Layout resources of the China ID screens and dialogs, by the names their controllers use.
 */
public final class ChinaIdLayouts {
    public static final int dialog_buttons = R.layout.chinaid_dialog_buttons;
    public static final int simple_button = R.layout.chinaid_simple_button;
    public static final int cropperLayout = R.layout.chinaid_crop_image;
    public static final int chinaIdInformation = R.layout.chinaid_id_card_info;
    public static final int cameraLayout = R.layout.chinaid_camera;

    private ChinaIdLayouts() {
    }
}
