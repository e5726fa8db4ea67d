/*
 * Fluent setter contract for a header row model; each call returns the builder so settings can be
 * chained.
 */
package com.nortevan.share.epoxy;

import com.nortevan.share.ShareCloseListener;

public interface ShareHeaderItemModelBuilder {
    ShareHeaderItemModelBuilder id(CharSequence charSequence);

    ShareHeaderItemModelBuilder imageUrl(String imageUrl);

    ShareHeaderItemModelBuilder clickListener(ShareCloseListener shareCloseListener);
}
