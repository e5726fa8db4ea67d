/*
 * A horizontal scroll view that passes each scroll position change, with new and old left and top
 * offsets, to one optional listener after the parent has handled it. A new listener replaces the
 * old one, and null stops the reports.
 */
package com.zenvavex.goat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class HashMarkScrollView extends HorizontalScrollView {
    private ScrollListener listener;

    public HashMarkScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.listener != null) {
            this.listener.onHashMarkScrolled(l, t, oldl, oldt);
        }
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    public interface ScrollListener {
        void onHashMarkScrolled(int left, int top, int oldLeft, int oldTop);
    }
}
