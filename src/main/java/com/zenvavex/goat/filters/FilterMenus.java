package com.zenvavex.goat.filters;

import com.zenvavex.goat.R;

/**
 * Names for the menus that the code of this package uses.
 */
public final class FilterMenus {
    public static final int RESET = R.menu.reset;
    public static final int filter = R.menu.filter;
    public static final int filter_menu = R.menu.filter_menu;
    public static final int menu_filters = R.menu.menu_filters;
}
