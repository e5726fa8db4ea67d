package com.zenvavex.goat.logged.out.dialog.view;

import com.zenvavex.goat.R;

/**
 * View ids of the logged-out dialog, as LoggedOutDialogBinding looks them up.
 */
public final class LoggedOutDialogViewIds {

    public static final int closeButton = R.id.closeButton;
    public static final int icon = R.id.icon;
    public static final int messageView = R.id.messageView;
    public static final int primaryButton = R.id.primaryButton;
    public static final int secondaryButton = R.id.secondaryButton;
}
