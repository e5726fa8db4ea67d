/*
 * Connects InstagramActivity's annotated fields and click handler to its inflated views. The
 * constructor finds each required view under source by id and type, assigns it to the activity,
 * and attaches a debouncing listener to the cancel text that calls onCancelClick. unbind reverses
 * this once by nulling the fields and removing the listener; a second call throws
 * IllegalStateException.
 */
package com.zenvavex.goat.sell.instagram;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class InstagramActivity_ViewBinding implements Unbinder {

    private InstagramActivity target;
    private View cancelView;

    public InstagramActivity_ViewBinding(final InstagramActivity target, View source) {
        this.target = target;
        // The description string names the field in the error raised when the id is missing or the
        // view has the wrong type.
        target.activityIndicator = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'activityIndicator'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);

        cancelView = Utils.findRequiredView(source, R.id.cancelTextView, "method 'onCancelClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        InstagramActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.activityIndicator = null;
        target.webView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
