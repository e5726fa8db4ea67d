/*
 * Fills ListEmptyView's txtEmpty field by finding txt_empty under the given source view and
 * checking that it is a TextView, and clears the field on unbind. Unbinding can happen once; a
 * second call throws IllegalStateException.
 */
package com.zenvavex.goat.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class ListEmptyView_ViewBinding implements Unbinder {
    private ListEmptyView target;

    public ListEmptyView_ViewBinding(ListEmptyView target2, View source) {
        this.target = target2;
        target2.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        ListEmptyView target2 = this.target;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target2.txtEmpty = null;
    }
}
