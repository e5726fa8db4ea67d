package com.zenvavex.goat.info.alias.dialog.view;

/**
 * View ids of this feature, as plain int constants.
 */
public final class AliasInfoDialogViewIds {
    public static final int ACTION_BUTTON_ID = R.id.action_button_id;
    public static final int CLOSE_BUTTON_ID = R.id.close_button_id;
    public static final int ICON_ID = R.id.icon_id;
    public static final int MESSAGE_ID = R.id.message_id;
    public static final int TITLE_ID = R.id.title_id;
}
