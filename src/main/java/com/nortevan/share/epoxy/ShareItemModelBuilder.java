/*
 * Fluent setter contract for a share option row model covering listener, option, image flag and
 * numeric ids, each returning the builder.
 */
package com.nortevan.share.epoxy;

import com.nortevan.share.ShareOptionListener;
import com.nortevan.share.ShareViewOption;

public interface ShareItemModelBuilder {
    ShareItemModelBuilder clickListener(ShareOptionListener shareOptionListener);

    ShareItemModelBuilder option(ShareViewOption shareViewOption);

    ShareItemModelBuilder id(Number... ids);

    ShareItemModelBuilder imageShare(boolean imageShare);
}
