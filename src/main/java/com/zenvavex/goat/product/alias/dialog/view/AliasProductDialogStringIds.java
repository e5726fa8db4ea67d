/*
 * Each constant is an R.string resource id; the text itself comes from getString on a Context or
 * Resources, in the current locale.
 */
package com.zenvavex.goat.product.alias.dialog.view;

import com.zenvavex.goat.R;

/**
 * Names for the strings that the code of this package uses.
 */
public final class AliasProductDialogStringIds {
    public static final int ACTION_ALIAS_INSTALLED = R.string.action_alias_installed;
    public static final int ACTION_ALIAS_NOT_INSTALLED = R.string.action_alias_not_installed;
    public static final int SUBTITLE_DEFAULT = R.string.subtitle_default;
    public static final int SUBTITLE_FASHION_ALIAS_INSTALLED = R.string.subtitle_fashion_alias_installed;
    public static final int SUBTITLE_FASHION_ALIAS_NOT_INSTALLED = R.string.subtitle_fashion_alias_not_installed;
}
