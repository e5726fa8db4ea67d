/*
 * Fluent setter contract for a header model that takes only an id and a close listener.
 */
package com.nortevan.share.epoxy;

import com.nortevan.share.ShareCloseListener;

public interface ShareLightweightHeaderModelBuilder {
    ShareLightweightHeaderModelBuilder id(CharSequence charSequence);

    ShareLightweightHeaderModelBuilder clickListener(ShareCloseListener shareCloseListener);
}
