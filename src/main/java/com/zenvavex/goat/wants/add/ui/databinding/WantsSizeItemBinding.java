/*
 * Binds a WantsSizeItemView to its toggle switch and value text, checking the switch first. If
 * either child is absent, bind throws NullPointerException naming that resource, and if the root
 * is not a WantsSizeItemView, the final cast throws.
 */
package com.zenvavex.goat.wants.add.ui.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.wants.add.ui.AddWantsIds;
import com.zenvavex.goat.wants.add.ui.epoxy.WantsSizeItemView;

public final class WantsSizeItemBinding {
    private final WantsSizeItemView rootView;
    public final Switch toggleSwitch;
    public final TextView valueText;

    private WantsSizeItemBinding(WantsSizeItemView rootView, Switch toggleSwitch, TextView valueText) {
        this.rootView = rootView;
        this.toggleSwitch = toggleSwitch;
        this.valueText = valueText;
    }

    public static WantsSizeItemBinding bind(View view) {
        int missingId;
        // id is overwritten before the second lookup, so missingId always matches the lookup that
        // failed, whether it was the switch or the value text.
        int id = AddWantsIds.toggleSwitch;
        Switch toggleSwitch = (Switch) ViewBindings.findChildViewById(view, id);
        if (toggleSwitch != null) {
            id = AddWantsIds.valueText;
            TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (valueText != null) {
                return new WantsSizeItemBinding((WantsSizeItemView) view, toggleSwitch, valueText);
            }
            missingId = id;
        } else {
            missingId = id;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
