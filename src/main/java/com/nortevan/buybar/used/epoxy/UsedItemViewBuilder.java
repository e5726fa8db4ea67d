package com.nortevan.buybar.used.epoxy;

import android.view.View;

/**
 * Builder for the used-item row. Every setter returns the builder so calls can be chained.
 */
public interface UsedItemViewBuilder {
    UsedItemViewBuilder id(CharSequence key, CharSequence... otherKeys);

    UsedItemViewBuilder setItemClickListener(View.OnClickListener onClickListener);

    UsedItemViewBuilder setPrice(CharSequence charSequence);

    UsedItemViewBuilder setSubtitle(CharSequence charSequence);

    UsedItemViewBuilder setViewButtonEnabled(boolean enabled);

    UsedItemViewBuilder setViewButtonText(CharSequence charSequence);

    UsedItemViewBuilder title(CharSequence charSequence);
}
