/*
 * A search field with a search icon at the start and, after showClearIcon, a clear icon at the
 * end. Lifting a finger over the end icon empties the text. The touch listener returns false, so
 * the edit text still handles every touch normally.
 */
package com.zenvavex.goat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenvavex.goat.R;

public class SearchEditText extends GoatEditText implements View.OnTouchListener {
    final int clearDrawableIndex = 2;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchListener();
    }

    private void initTouchListener() {
        setOnTouchListener(this);
    }

    public void showSearchIcon() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.search_black, 0, 0, 0);
    }

    public void showClearIcon() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.search_black, 0, R.drawable.clear_x, 0);
    }

    public boolean onTouch(View elem, MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right-hand icon, which is the end icon in a
        // left-to-right layout. The hit area reaches inward from the end padding by the icon's
        // width: with width 400, end padding 16 and a 48-pixel icon, it is x >= 336.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null && event.getX() >= ((float) (getWidth() - getPaddingEnd())) - getCompoundDrawables()[2].getBounds().width()) {
            setText("");
        }
        return false;
    }
}
