/*
 * A tab with an icon and text that exposes a custom checked drawable state. setChecked refreshes
 * that state and, when checking, has the parent GoatTabLayout uncheck the other tabs.
 */
package com.zenvavex.goat.view.tabLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvavex.goat.R;

public class GoatTabView extends RelativeLayout {
    private static final int[] CHECKED_STATE_SET = {
            R.attr.goat_state_checked
    };

    private boolean checked;
    @BindView(R.id.tab_icon)
    ImageView imgTabIcon;

    @BindView(R.id.tab_text)
    TextView txtTab;

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so the checked attribute can be merged into the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (checked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Refreshing makes onCreateDrawableState run again, so state-based drawables pick up the
        // new checked value.
        refreshDrawableState();

        // Checking this tab unchecks its siblings
        if (this.checked) {
            // The parent must be a GoatTabLayout, or this cast throws.
            GoatTabLayout parent = (GoatTabLayout) getParent();
            parent.selectTab(this);
        }
    }

    protected GoatTabView() {
        super(null);
    }
}
