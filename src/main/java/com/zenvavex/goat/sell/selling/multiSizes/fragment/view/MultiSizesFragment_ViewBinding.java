/*
 * ButterKnife binding for the fragment: the constructor finds each required view in the inflated
 * layout, casts it and assigns it to the matching field, and wires the submit button's click to
 * onSubmitClick. unbind clears those fields and the listener, and may be called once.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.GoatStateButton;
import com.google.android.material.appbar.AppBarLayout;

public class MultiSizesFragment_ViewBinding implements Unbinder {
    private MultiSizesFragment target;

    private View submitView;

    public MultiSizesFragment_ViewBinding(MultiSizesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with the id is absent or of another type; the
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.sellMultipleProductsToolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imgProduct'", ImageView.class);
        target.txtMultiSizesDescription = Utils.findRequiredViewAsType(source, R.id.txt_multi_sizes_description, "field 'txtMultiSizesDescription'", TextView.class);
        target.recSizesQuantity = Utils.findRequiredViewAsType(source, R.id.rec_sizes_quantity, "field 'recSizesQuantity'", RecyclerView.class);
        target.recProducts = Utils.findRequiredViewAsType(source, R.id.rec_products, "field 'recProducts'", RecyclerView.class);
        View view;
        // The submit button is looked up once and used for both the field and the click handler;
        // submitView keeps it so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", GoatStateButton.class);
        submitView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so one press opens
        // one confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw rather than touching released views.
        MultiSizesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.appBarLayout = null;
        target.imgProduct = null;
        target.txtMultiSizesDescription = null;
        target.recSizesQuantity = null;
        target.recProducts = null;
        target.btnSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
