/*
 * Chained setter contract for the authenticity banner model: an id built from character sequences,
 * an optional click listener and a span-size override.
 */
package com.nortevan.buybar.used.epoxy;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder for the authenticity banner epoxy model.
 */
public interface AuthenticityBannerModelBuilder {
    AuthenticityBannerModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    AuthenticityBannerModelBuilder clickListener(SimpleListener clickListener);
    AuthenticityBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
