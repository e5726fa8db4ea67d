/*
 * Binds an inflated DetailedProductListItemView to its title, two dividers, image and price. bind
 * looks these up in that order by ids from DetailedProductListener. Each one must exist before the
 * next is tried, and the binding is built only when all five are present.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.search.landing.DetailedProductListener;
import com.nortevan.search.landing.epoxy.DetailedProductListItemView;

public final class DetailedProductListItemViewBinding {
    public final View bottomDivider;
    public final ImageView imageView;
    public final TextView priceView;
    private final DetailedProductListItemView root;
    public final TextView titleView;
    public final View topDivider;

    /**
     * Title and price are both TextView and the two dividers are both View. Swapping either pair
     * in this argument list would compile but would wire the wrong view.
     */
    private DetailedProductListItemViewBinding(DetailedProductListItemView detailedProductListItemView, TextView textView, View view, View view2, ImageView imageView, TextView textView2) {
        this.root = detailedProductListItemView;
        this.titleView = textView;
        this.topDivider = view;
        this.bottomDivider = view2;
        this.imageView = imageView;
        this.priceView = textView2;
    }

    public static DetailedProductListItemViewBinding bind(View view) {
        // i tracks the id of the current lookup, so a null result makes the exception name that
        // id. Example: if the title and both dividers are found but the image is not, the message
        // names detailedImageId.
        int i = DetailedProductListener.detailedTitleId;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = DetailedProductListener.detailedTopDividerId;
            // The dividers are kept as plain View with no cast, so any view type carrying these
            // ids is accepted.
            View topDividerView = ViewBindings.findChildViewById(view, i);
            if (topDividerView != null) {
                i = DetailedProductListener.detailedBottomDividerId;
                View bottomDividerView = ViewBindings.findChildViewById(view, i);
                if (bottomDividerView != null) {
                    i = DetailedProductListener.detailedImageId;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = DetailedProductListener.detailedPriceId;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            return new DetailedProductListItemViewBinding((DetailedProductListItemView) view, textView, topDividerView, bottomDividerView, imageView, textView2);
                        }
                    }
                }
            }
        }
        // getResourceName converts the id left in i into its full resource name for the error
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public DetailedProductListItemView getRoot() {
        return this.root;
    }
}
