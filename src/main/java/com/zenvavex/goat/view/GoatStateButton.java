/*
 * A ProgressButton that refreshes its drawable state and redraws right after its progress flag
 * changes, so the new state shows immediately.
 */
package com.zenvavex.goat.view;

import android.content.Context;
import android.util.AttributeSet;

public class GoatStateButton extends ProgressButton {
    public GoatStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressEnabled(boolean progressEnabled) {
        super.setProgressEnabled(progressEnabled);
        refreshDrawableState();
        invalidate();
    }
}
