/*
 * Fills the six view fields of SearchAdapter.ViewHolder by looking each one up by id in the item
 * view and casting it to the declared type, then sets them back to null on unbind. The lookups run
 * in the constructor, so when ButterKnife.bind returns in ViewHolder's constructor the fields are
 * already set and can be used at once. A second unbind throws IllegalStateException.
 */
package com.zenvavex.goat.search.search.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {

    private SearchAdapter.ViewHolder target;

    @UiThread
    public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that message.
        target.root = Utils.findRequiredViewAsType(source, R.id.feed_item_root, "field 'root'",
                ViewGroup.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.gridImageView, "field 'imageView'",
                ImageView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'nameText'",
                TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceText'",
                TextView.class);
        target.bottomTextView = Utils.findRequiredViewAsType(source, R.id.bottomTextView,
                "field 'bottomTextView'", TextView.class);
        target.lowestCostLayout = Utils.findRequiredViewAsType(source, R.id.lowestCostLayout,
                "field 'lowestCostLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {

        // Copied to a local so the field can be cleared before the holder's own fields are reached
        // through it.
        SearchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.imageView = null;
        target.nameText = null;
        target.priceText = null;
        target.bottomTextView = null;
        target.lowestCostLayout = null;
    }
}
