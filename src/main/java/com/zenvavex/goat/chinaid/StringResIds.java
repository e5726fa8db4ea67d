/*
 * Keeps two resource ids: a literal title id and a menu id from R.
 */
package com.zenvavex.goat.chinaid;

public final class StringResIds {

    public static final int title;

    static {
        title = 2131623955;
    }

  public static final int chinaIdInformationMenu = R.menu.china_id_information_menu;
}
