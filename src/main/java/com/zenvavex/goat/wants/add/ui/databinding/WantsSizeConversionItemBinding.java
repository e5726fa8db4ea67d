/*
 * Binds a WantsSizeConversionItemView to its title text, toggle switch and value text, looked up
 * in that order. The first missing child ends the chain, and its id is reported through a
 * NullPointerException that names the resource.
 */
package com.zenvavex.goat.wants.add.ui.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.wants.add.ui.AddWantsIds;
import com.zenvavex.goat.wants.add.ui.epoxy.WantsSizeConversionItemView;

public final class WantsSizeConversionItemBinding {
    private final WantsSizeConversionItemView rootView;
    public final TextView titleText;
    public final Switch toggleSwitch;
    public final TextView valueText;

    private WantsSizeConversionItemBinding(WantsSizeConversionItemView rootView, TextView titleText, Switch toggleSwitch, TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
        this.valueText = valueText;
    }

    public static WantsSizeConversionItemBinding bind(View view) {
        int missingId;
        // A single variable, id, is reused for each lookup, so at any failing branch it still
        // holds the id just searched. That is why all three else branches can assign missingId =
        // id. Example: if the title and switch are found but the value is missing, id equals
        // AddWantsIds.valueText when the throw runs.
        int id = AddWantsIds.conversionTitleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = AddWantsIds.toggleSwitch;
            Switch toggleSwitch = (Switch) ViewBindings.findChildViewById(view, id);
            if (toggleSwitch != null) {
                id = AddWantsIds.valueText;
                TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
                if (valueText != null) {
                    // If the root passed in is not a WantsSizeConversionItemView, this cast throws
                    // ClassCastException after all three children were found.
                    return new WantsSizeConversionItemBinding((WantsSizeConversionItemView) view, titleText, toggleSwitch, valueText);
                }
                missingId = id;
            } else {
                missingId = id;
            }
        } else {
            missingId = id;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
