package com.zenvavex.goat.sell.selling.defects.activity;

import com.zenvavex.goat.sell.selling.defects.activity.view.DefectsFragment;

/**
 * Injects the dependencies for the defects fragment.
 */
public interface DefectsComponent {
    void inject(DefectsFragment view);
}
