/*
 * Chained setter contract for GoatCleanItemViewModel: required button text and price, a
 * button-enabled flag, an item click listener and an id from character sequences.
 */
package com.nortevan.buybar.used.epoxy;

import android.view.View;

/**
 * Builder for the GOAT Clean item epoxy model.
 */
public interface GoatCleanItemModelBuilder {
    GoatCleanItemModelBuilder viewButtonText(CharSequence charSequence);

    GoatCleanItemModelBuilder price(CharSequence price);

    GoatCleanItemModelBuilder viewButtonEnabled(boolean viewButtonEnabled);

    GoatCleanItemModelBuilder itemClickListener(View.OnClickListener itemClickListener);

    GoatCleanItemModelBuilder id(CharSequence charSequence, CharSequence... charSequences);
}
