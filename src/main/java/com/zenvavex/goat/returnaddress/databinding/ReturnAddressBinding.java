/*
 * Wraps a return-address layout whose root is a FrameLayout and finds two required children by id.
 * One child is handed to FrameBinding.bind as a nested binding, and the other is kept as a
 * ChangeHandlerFrameLayout. bind is the only way to build an instance, and it fails fast, naming
 * the first id it could not find.
 */
package com.zenvavex.goat.returnaddress.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.commons.databinding.FrameBinding;
import com.zenvavex.goat.returnaddress.ReturnAddressViewIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ReturnAddressBinding {
    private final FrameLayout rootView;
    public final FrameBinding contentBinding;
    public final ChangeHandlerFrameLayout container;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both.
     */
    public final FrameLayout contentFrame;

    private ReturnAddressBinding(FrameLayout frameLayout, FrameBinding frameBinding, ChangeHandlerFrameLayout changeHandlerFrameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.contentBinding = frameBinding;
        this.container = changeHandlerFrameLayout;
        this.contentFrame = frameLayout2;
    }

    public static ReturnAddressBinding bind(View view) {
        // i always holds the id being searched, so the throw below can name it.
        int i = ReturnAddressViewIds.secondViewId;
        View contentView = ViewBindings.findChildViewById(view, i);
        if (contentView != null) {
            FrameBinding bind = FrameBinding.bind(contentView);
            i = ReturnAddressViewIds.thirdViewId;
            ChangeHandlerFrameLayout changeHandlerFrameLayout = (ChangeHandlerFrameLayout) ViewBindings.findChildViewById(view, i);
            if (changeHandlerFrameLayout != null) {
                FrameLayout frameLayout = (FrameLayout) view;
                return new ReturnAddressBinding(frameLayout, bind, changeHandlerFrameLayout, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
