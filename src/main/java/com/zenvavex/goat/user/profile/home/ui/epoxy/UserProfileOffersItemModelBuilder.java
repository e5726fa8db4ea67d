package com.zenvavex.goat.user.profile.home.ui.epoxy;

import android.view.View;

/**
 * A builder interface to generate {@link UserProfileOffersItemModel}
 * models.
 */
public interface UserProfileOffersItemModelBuilder {
    /**
     * Only the CharSequence id overload is declared. The model returns its own type from all id
     * overloads so calls chain.
     */
    UserProfileOffersItemModelBuilder id(CharSequence id);

    /** Set attribute value. */
    UserProfileOffersItemModelBuilder counterVisible(boolean isCounterVisible);
    /** Set attribute value. */
    UserProfileOffersItemModelBuilder expiringOffersCounter(String expiringOffersCounter);
    /** Set attribute value. */
    UserProfileOffersItemModelBuilder sectionLabel(CharSequence sectionLabel);
    /** Set attribute value. */
    UserProfileOffersItemModelBuilder clickListener(View.OnClickListener clickListener);
}
