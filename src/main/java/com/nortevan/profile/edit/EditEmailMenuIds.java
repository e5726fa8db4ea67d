package com.nortevan.profile.edit;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class EditEmailMenuIds {

    public static final int SAVE = R.id.save;
    public static final int save = R.id.save;
    public static final int submit = R.id.submit;
}
