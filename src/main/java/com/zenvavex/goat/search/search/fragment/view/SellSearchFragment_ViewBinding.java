/*
 * Connects the fragment to its inflated layout. The constructor finds each required view by id,
 * casts it into the matching fragment field, attaches click or touch listeners that call the
 * fragment's handler methods, and reads the grid border width. unbind undoes this by nulling every
 * bound field and detaching every listener, so the fragment holds no views afterwards. Views that
 * carry listeners are also kept in this object's own fields, because unbind clears the fragment's
 * fields first and still needs those views to remove the listeners. An instance can be unbound
 * only once.
 */
package com.zenvavex.goat.search.search.fragment.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.GoatRecyclerView;

public class SellSearchFragment_ViewBinding implements Unbinder {
    private SellSearchFragment target;

    private View txtCancelView;
    private View imgInfoView;
    private View filterButtonLayoutView;
    private View mDefaultScrollViewView;
    private View recProductsView;
    private View etSearchView;

    @SuppressLint("ClickableViewAccessibility")
    public SellSearchFragment_ViewBinding(final SellSearchFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method this view serves, for use in the
        // lookup's failure message.
        view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onCancelClick'");
        target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
        txtCancelView = view;
        // Clicks reach onCancelClick through doClick rather than a plain onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_info, "field 'imgInfo' and method 'onInfoClick'");
        target.imgInfo = Utils.castView(view, R.id.img_info, "field 'imgInfo'", ImageView.class);
        imgInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.filterButtonLayout, "field 'filterButtonLayout' and method 'onFilterClick'");
        target.filterButtonLayout = Utils.castView(view, R.id.filterButtonLayout, "field 'filterButtonLayout'", ViewGroup.class);
        filterButtonLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.defaultScrollView, "field 'mDefaultScrollView' and method 'onViewTouch'");
        target.mDefaultScrollView = Utils.castView(view, R.id.defaultScrollView, "field 'mDefaultScrollView'", ScrollView.class);
        mDefaultScrollViewView = view;
        // The touch listener returns the fragment's onViewTouch result, which is false, so the
        // scroll view still handles the touch itself.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onViewTouch();
            }
        });
        target.defaultLL = Utils.findRequiredViewAsType(source, R.id.defaultLL, "field 'defaultLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rec_products, "field 'recProducts' and method 'onViewTouch'");
        target.recProducts = Utils.castView(view, R.id.rec_products, "field 'recProducts'", GoatRecyclerView.class);
        recProductsView = view;
        // Uses the same handler as the scroll view, so touching either one hides the keyboard.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onViewTouch();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        view = Utils.findRequiredView(source, R.id.searchField, "field 'etSearch' and method 'onSearchBarClick'");
        target.etSearch = Utils.castView(view, R.id.searchField, "field 'etSearch'", EditText.class);
        etSearchView = view;
        // Tapping the search field reports to the presenter through onSearchBarClick. This is
        // separate from the text and editor-action hooks that the fragment installs itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchBarClick();
            }
        });
        target.txtTestListing = Utils.findRequiredViewAsType(source, R.id.txt_test_listing, "field 'txtTestListing'", TextView.class);
        target.filterCountTextView = Utils.findRequiredViewAsType(source, R.id.goatFabCountTextView, "field 'filterCountTextView'", TextView.class);
        // Converted to whole pixels here, because the fragment uses it as a divider and spacing
        // width.
        target.gridBorderWidth = source.getContext().getResources().getDimensionPixelSize(R.dimen.gridBorderWidth);
    }

    @Override
    public void unbind() {
        SellSearchFragment target = this.target;
        // A second call throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The null checks in the fragment's showFilterButton and showResults guard against these
        // cleared fields.
        target.txtCancel = null;
        target.imgInfo = null;
        target.filterButtonLayout = null;
        target.mDefaultScrollView = null;
        target.defaultLL = null;
        target.recProducts = null;
        target.progressBar = null;
        target.emptyView = null;
        target.etSearch = null;
        target.txtTestListing = null;
        target.filterCountTextView = null;

        // Listeners are cleared through the locally kept views, because the target fields above
        // are already null.
        txtCancelView.setOnClickListener(null);
        txtCancelView = null;
        imgInfoView.setOnClickListener(null);
        imgInfoView = null;
        filterButtonLayoutView.setOnClickListener(null);
        filterButtonLayoutView = null;
        mDefaultScrollViewView.setOnTouchListener(null);
        mDefaultScrollViewView = null;
        recProductsView.setOnTouchListener(null);
        recProductsView = null;
        etSearchView.setOnClickListener(null);
        etSearchView = null;
    }
}
