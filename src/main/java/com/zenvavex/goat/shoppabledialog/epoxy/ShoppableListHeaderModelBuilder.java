package com.zenvavex.goat.shoppabledialog.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/** Epoxy model builder for {@link ShoppableListHeaderItemView}. */
public interface ShoppableListHeaderModelBuilder {
    // @formatter:off
    ShoppableListHeaderModelBuilder id(@Nullable CharSequence key);

    /**
     * Takes a string resource id. The model stores it and passes it to the view's setTitleRes when
     * it binds.
     */
    ShoppableListHeaderModelBuilder titleRes(@StringRes int titleRes);
    // @formatter:on
}
