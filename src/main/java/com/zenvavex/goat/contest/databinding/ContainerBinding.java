/*
 * Holds typed references to the parts of a container layout whose root is a
 * NestedCoordinatorLayout: a header, a Conductor change-handler frame for content, and a progress
 * bar. bind looks the three up in order and fails on the first missing id. The header view is then
 * bound through HeaderBinding.bind.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.zenvavex.goat.view.NestedCoordinatorLayout;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ContainerBinding {
    public final ChangeHandlerFrameLayout contentLayout;

    public final HeaderBinding headerBinding;

    public final ProgressBar progressBar;

    private final NestedCoordinatorLayout rootView;

    private ContainerBinding(NestedCoordinatorLayout rootView, HeaderBinding headerBinding, ChangeHandlerFrameLayout contentLayout, ProgressBar progressBar) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }

    /**
     * Throws NullPointerException naming the first child that is absent, or ClassCastException if
     * the root or a child has a different class. i is reassigned before each lookup, so at the
     * throw it holds the id that came back null.
     */
    public static ContainerBinding bind(View view) {
        int i = ViewIds.containerHeader;
        View headerView = ViewBindings.findChildViewById(view, i);
        if (headerView != null) {
            // If the header lacks one of its own children, the failure happens inside
            // HeaderBinding.bind with that class's message, before the content and progress
            // lookups run.
            HeaderBinding headerBinding = HeaderBinding.bind(headerView);
            i = ViewIds.containerContent;
            ChangeHandlerFrameLayout contentLayout = (ChangeHandlerFrameLayout)ViewBindings.findChildViewById(view, i);
            if (contentLayout != null) {
                i = ViewIds.containerProgress;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, i);
                if (progressBar != null)
                    return new ContainerBinding((NestedCoordinatorLayout)view, headerBinding, contentLayout, progressBar);
            }
        }
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
