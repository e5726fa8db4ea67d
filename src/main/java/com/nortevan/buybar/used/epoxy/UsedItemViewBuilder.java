/*
 * Builder contract for the used-item model: each setter returns the builder so calls chain, and
 * UsedItemViewModel implements it with its own return type.
 */
package com.nortevan.buybar.used.epoxy;

import android.view.View;

public interface UsedItemViewBuilder {
    UsedItemViewBuilder id(CharSequence key, CharSequence... otherKeys);

    UsedItemViewBuilder itemClickListener(View.OnClickListener onClickListener);

    UsedItemViewBuilder price(CharSequence charSequence);

    UsedItemViewBuilder subtitle(CharSequence charSequence);

    UsedItemViewBuilder viewButtonEnabled(boolean enabled);

    UsedItemViewBuilder viewButtonText(CharSequence charSequence);

    UsedItemViewBuilder title(CharSequence charSequence);
}
