/*
 * An edit text for order search that shows a search icon at the start and a clear icon at the end.
 * A touch released over the end icon calls the OrderSearchListener passed to
 * setOrderSearchEditTextListener through onClearClick. When focus changes while the field is
 * empty, the hint text and hint color are swapped between a focused and an unfocused look.
 */
package com.zenvavex.goat.view.order;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.GoatEditText;

public class OrderSearchEditText extends GoatEditText {
    private OrderSearchListener searchListener;

    public OrderSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styling is skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode()) {
            setupStyle();
        }
    }

    private void setupStyle() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.search_black, 0, R.drawable.clear_x, 0);
        setBackgroundResource(R.color.goat_off_white);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (focused) {
            // The hint is only visible when there is no text, so a non-empty field keeps whatever
            // hint it already has.
            if (getText().length() == 0) {
                setHint(R.string.search_hint_focused);
                setHintTextColor(ContextCompat.getColor(getContext(), R.color.goat_dark_grey));
            }
        } else {
            if (getText().length() == 0) {
                setHint(R.string.search);
                setHintTextColor(ContextCompat.getColor(getContext(), R.color.goat_black));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }

        // A release over the trailing (clear) drawable notifies the listener
        if (event.getX() >= getWidth() - getPaddingEnd() - getCompoundDrawablesRelative()[2].getBounds().width()) {
            // For example, with width 400, end padding 16 and a 48-wide clear drawable, a release
            // at x of 336 or more counts as a clear click.
            searchListener.onClearClick();
        }
        // The event still goes to the superclass, so normal cursor and focus handling also happen
        // on the clear icon.
        return super.onTouchEvent(event);
    }

    public void setOrderSearchEditTextListener(OrderSearchListener searchListener) {
        this.searchListener = searchListener;
    }
}
