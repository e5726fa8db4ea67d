/*
 * ButterKnife binding for ConditionActivity. The constructor looks up the toolbar and reads the
 * small spacing dimension in pixels, and unbind drops the toolbar reference.
 */
package com.zenvavex.goat.sell.selling.condition.activity.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class ConditionActivity_ViewBinding implements Unbinder {
    private ConditionActivity target;

    public ConditionActivity_ViewBinding(ConditionActivity target, View source) {
        this.target = target;

        // Throws if the layout has no conditionToolbar view or it is not a Toolbar, naming the
        // field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.conditionToolbar, "field 'toolbar'", Toolbar.class);
        target.materialSpacingSmall = source.getContext().getResources().getDimensionPixelSize(R.dimen.materialSpacingSmall);
    }

    @Override
    public void unbind() {
        ConditionActivity target = this.target;
        // A second unbind fails here because the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
