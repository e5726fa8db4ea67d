package com.zenvavex.goat.user.profile.home.ui.epoxy;

import android.view.View;

/**
 * A builder interface to generate {@link UserProfileHomeItemModel}
 * models.
 */
public interface UserProfileHomeItemModelBuilder {
    /**
     * Only the CharSequence id overload is declared here. The model returns its own type from
     * every id overload for chaining.
     */
    UserProfileHomeItemModelBuilder id(CharSequence id);

    /** Set attribute value. */
    UserProfileHomeItemModelBuilder sectionLabel(CharSequence sectionLabel);
    /** Set attribute value. */
    UserProfileHomeItemModelBuilder clickListener(View.OnClickListener clickListener);
}
