/*
 * Connects the header row's root view to HeaderViewHolder.onHeaderClick through a debouncing click
 * listener when constructed, and detaches it again on unbind. Each binding is used once: unbind
 * clears the target, so a second call throws IllegalStateException.
 */
package com.zenvavex.goat.search.search.fragment.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class SearchAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

    private SearchAdapter.HeaderViewHolder target;
    private View rootView;

    @UiThread
    public SearchAdapter$HeaderViewHolder_ViewBinding(SearchAdapter.HeaderViewHolder target, View source) {

        this.target = target;

        // findRequiredView throws if the layout has no R.id.root; the quoted text names the bound
        // method in that message.
        this.rootView = Utils.findRequiredView(source, R.id.root, "method 'onHeaderClick'");
        this.rootView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.onHeaderClick();
            }
        });
    }

    @Override
    public void unbind() {

        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // The anonymous listener captured the target, so removing it is what lets the holder go.
        this.rootView.setOnClickListener(null);
        this.rootView = null;
    }
}
