package com.zenvavex.goat.user.profile.home.ui.epoxy;

import android.view.View;

/**
 * A builder interface to generate {@link UserProfileCreditsItemModel}
 * models.
 */
public interface UserProfileCreditsItemModelBuilder {
    /**
     * Only the CharSequence id overload is declared here. The model class overrides every id
     * overload and returns its own type, so calls can be chained.
     */
    UserProfileCreditsItemModelBuilder id(CharSequence id);

    /** Set attribute value. */
    UserProfileCreditsItemModelBuilder sectionLabel(CharSequence sectionLabel);
    /** Set attribute value. */
    UserProfileCreditsItemModelBuilder cashOutCredits(CharSequence cashOutCredits);
    /** Set attribute value. */
    UserProfileCreditsItemModelBuilder clickListener(View.OnClickListener clickListener);
}
