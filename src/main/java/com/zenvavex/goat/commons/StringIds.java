package com.zenvavex.goat.commons;

import com.zenvavex.goat.R;

/**
 * Compile-time constants, so callers inline them and must be rebuilt after a change.
 */
public final class StringIds {

    // aapt resource value: 0x7f1302ac
    public static final int abc_menu_space_shortcut_label = 2131952300;

    // aapt resource value: 0x7f1302ea
    public static final int error_jwt_absent = 2131952362;

    // aapt resource value: 0x7f1302f9
    public static final int error_network_error = 2131952377;

    public static final int popupMenuTheme = R.style.PopupMenuTheme;

    public static final int progressButtonTitle = R.style.ProgressButtonTitle;
}
