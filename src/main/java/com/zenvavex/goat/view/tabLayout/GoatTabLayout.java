/*
 * A tab row whose selectTab unchecks every child GoatTabView except the one given.
 */
package com.zenvavex.goat.view.tabLayout;

import android.widget.LinearLayout;

public class GoatTabLayout extends LinearLayout {
    public void selectTab(GoatTabView tabView) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child must be a GoatTabView, or this cast throws.
            GoatTabView childTabView = (GoatTabView) getChildAt(i);
            // Comparison is by identity; skipping the given tab leaves it checked.
            if (childTabView != tabView) {
                childTabView.setChecked(false);
            }
        }
    }

    protected GoatTabLayout() {
        super(null);
    }
}
