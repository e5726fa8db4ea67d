/*
 * Binds MainFragment's pager, tab strip and container from the inflated layout and forwards the
 * pager's page selections to onPageChange. The required-view lookups throw when an id is missing
 * or the view has the wrong type, so the layout must contain all three. unbind reverses every step
 * and may run only once.
 */
package com.zenvavex.goat.main.main.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.user.SlidingTabLayout;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public class MainFragment_ViewBinding implements Unbinder {

    private MainFragment target;

    /**
     * Kept so that unbind removes this exact listener instance from the same pager.
     */
    private View pagerView;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageChange'");
        target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        pagerView = view;

        // Only onPageSelected is forwarded; scroll callbacks are ignored, so onPageChange runs
        // once per selection, including setCurrentItem calls that change the page.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int position) {
                target.onPageChange(position);
            }
        };

        ((ViewPager) view).addOnPageChangeListener(pageChangeListener);

        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.mainFragmentContainer = Utils.findRequiredViewAsType(source, R.id.mainFragmentContainer, "field 'mainFragmentContainer'", ChangeHandlerFrameLayout.class);
    }

    @Override
    public void unbind() {
        MainFragment bound = this.target;
        if (bound == null) {
            // A second call fails here, because the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the views lets code in the fragment detect that its view is gone.
        bound.viewPager = null;
        bound.slidingTabLayout = null;
        bound.mainFragmentContainer = null;

        ((ViewPager) pagerView).removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = null;
        pagerView = null;
    }
}
