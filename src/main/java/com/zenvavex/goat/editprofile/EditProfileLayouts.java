package com.zenvavex.goat.editprofile;

import com.zenvavex.goat.R;

/**
 * Layout resource ids of the edit-profile screens; each layout holds the views of the binding its
 * controller binds (EditProfileBinding, ButtonBinding, ToolbarBinding, RootLayoutBinding, ...).
 */
public final class EditProfileLayouts {

    public static final int confirmDialog = R.layout.edit_profile_confirm_dialog;
    public static final int dismissDialogLayout = R.layout.edit_profile_dismiss_dialog;
    public static final int root = R.layout.edit_profile_root;
    public static final int rootLayout = R.layout.edit_profile_root_layout;
    public static final int photoPickerLayout = R.layout.edit_profile_photo_picker;
    public static final int updateFullNameLayout = R.layout.edit_profile_update_full_name;
    public static final int updatePassword = R.layout.edit_profile_update_password;
    public static final int editProfileInputField = R.layout.edit_profile_input_field;
    public static final int editProfileField = R.layout.edit_profile_field;
}
