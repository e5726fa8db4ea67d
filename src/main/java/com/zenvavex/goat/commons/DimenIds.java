package com.zenvavex.goat.commons;

import com.zenvavex.goat.R;

/**
 * Compile-time constants, so every caller holds its own inlined copy; changing a value means
 * rebuilding all callers.
 */
public final class DimenIds {

    // aapt resource value: 0x7f0600e3
    public static final int abc_edit_text_inset_horizontal_material = 2131099875;

    // aapt resource value: 0x7f0600e8
    public static final int abc_edit_text_inset_top_material = 2131099880;

    // aapt resource value: 0x7f0600ea
    public static final int abc_error_message_padding_material = 2131099882;

    // aapt resource value: 0x7f0600f0
    public static final int calendar_view_background_threshold = 2131099888;

    public static final int dividerColor = R.color.divider_color;
}
