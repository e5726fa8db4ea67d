/*
 * A relative layout holding one text view whose text setEmptyText replaces. setEmptyText needs
 * ListEmptyView_ViewBinding to have run first, since txtEmpty is assigned there.
 */
package com.zenvavex.goat.view;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvavex.goat.R;

public class ListEmptyView extends RelativeLayout {
    @BindView(R.id.txt_empty)
    TextView txtEmpty;

    public void setEmptyText(String emptyText) {
        this.txtEmpty.setText(emptyText);
    }

    protected ListEmptyView() {
        super(null);
    }
}
