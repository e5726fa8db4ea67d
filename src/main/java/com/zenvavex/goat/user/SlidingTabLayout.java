/*
 * Horizontally scrolling row of tabs kept in step with a ViewPager. setViewPager clears the strip,
 * hooks an internal page listener and builds one tab view per adapter page. Each tab's text, id
 * and icon come from the injected TabSelector by position, and the searchFF flag chooses between
 * upper-case text tabs with an underlined selection and icon tabs whose text colour and font
 * weight mark the selection. Page scrolls move the strip's indicator, page selections restyle
 * every tab and scroll the chosen one into view, and tab clicks set the pager's current item,
 * which feeds back through the same listener.
 */
package com.zenvavex.goat.user;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.android.extensions.TextViewKt;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector.Tab;
import com.zenvavex.goat.view.GoatNotificationTextView;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.util.HashMap;

import javax.inject.Inject;

public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Passed on unchanged to SlidingTabStrip through setCustomTabColorizer; this class never calls
     * it itself.
     */
    public interface TabColorizer {
        int getIndicatorColor(int row);
        int getDividerColor(int row);
    }
    /**
     * Filled by the app component at the end of the constructor; every tab build or restyle calls
     * getTabAt, and setShowSellNotification reads getSellIndex, so it must be set before
     * setViewPager.
     */
    @Inject
    TabSelector tabLookupService;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private final SlidingTabStrip tabStrip;
    private int tabViewResId;
    private int tabViewTextViewId;
    /**
     * Pixels kept to the left of a selected tab when scrolling to it, 24 dp converted with the
     * display density.
     */
    private int scrollOffset;
    /**
     * Filled only in the searchFF branch of updateTabView, keeping the first view seen for each
     * tab.
     */
    HashMap<Tab, GoatNotificationTextView> tabNotifications = new HashMap<>();
    /**
     * Chooses the tab style in updateTabView; set it before setViewPager, or it takes effect only
     * at the next scrollToTab.
     */
    private boolean searchFF;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the viewport width when the tabs are narrower than the screen.
        setFillViewport(true);
        // Example: at density 2.0 this is 48 px.
        this.scrollOffset = (int)(24.0F * this.getResources().getDisplayMetrics().density);
        this.tabStrip = new SlidingTabStrip(context);
        // The strip is the only child, added with MATCH_PARENT width and WRAP_CONTENT height;
        // setShowSellNotification relies on it being child 0.
        this.addView(this.tabStrip, -1, -2);

        ((App)context.getApplicationContext()).getAppComponent().injectSlidingTabLayout(this);
    }

    /**
     * Sets the title, id and look of one tab from the TabSelector entry at position; scrollToTab
     * calls it for every tab, so the look always follows the current selection and the searchFF
     * flag.
     */
    private void updateTabView(GoatNotificationTextView tabView, int position, boolean isSelected) {
        Context context = this.getContext();
        Tab tab = this.tabLookupService.getTabAt(position);
        String title = context.getString(tab.getTitle());
        tabView.setText(title);
        tabView.setId(tab.getId());

        // Text-only tabs with an underline on the selected one; otherwise icon tabs
        if (searchFF) {
            if (!this.tabNotifications.containsKey(tab)) {
                this.tabNotifications.put(tab, tabView);
            }
            // Clears any icon left from the icon style, since the same views are restyled on every
            // selection change.
            tabView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tabView.setCompoundDrawablePadding(8);
            tabView.setBackgroundColor(ContextCompat.getColor(context, R.color.goat_black));
            tabView.setTextColor(ContextCompat.getColor(context, R.color.goat_white));
            // Plain setTextSize uses scaled pixels, so this is 9 sp.
            tabView.setTextSize(9.0F);
            TextViewKt.setTextFont(tabView, R.font.goat_product_regular);
            // Every text-only tab shows its title in upper case; the selected one gets the same
            // text again with an underline span.
            tabView.setText(title.toUpperCase());

            if (isSelected) {
                SpannableString spanString = new SpannableString(title.toUpperCase());
                // The span runs from 0 to title.length(), e.g. 0 to 4 for a four-letter title.
                spanString.setSpan(new UnderlineSpan(), 0, title.length(), 0);
                tabView.setText(spanString);
                tabView.setSelected(true);
            } else {
                tabView.setSelected(false);
            }

        } else {
            // Icon tab: the drawable from the tab entry sits above the text; selected tabs get 6
            // px padding with white regular text, others no padding with dark grey light text.
            tabView.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, tab.getIcon()), null, null);

            if (isSelected) {
                tabView.setCompoundDrawablePadding(6);
                tabView.setTextColor(ContextCompat.getColor(context, R.color.goat_white));
                TextViewKt.setTextFont(tabView, R.font.goat_product_regular);
                tabView.setSelected(true);
            } else {
                tabView.setCompoundDrawablePadding(0);
                tabView.setTextColor(ContextCompat.getColor(context, R.color.goat_dark_grey));
                TextViewKt.setTextFont(tabView, R.font.otf_goat_product_light);
                tabView.setSelected(false);
            }

        }

    }

    /**
     * Builds one tab view per adapter page, inflating tabViewResId when set and otherwise creating
     * a default view, gives all of them one shared click listener, then selects tab 0 so the first
     * tab starts styled as selected.
     */
    private void populateTabStrip() {
        PagerAdapter adapter = this.viewPager.getAdapter();
        SlidingTabLayout.TabClickListener tabClickListener = new SlidingTabLayout.TabClickListener();

        for(int i = 0; i < adapter.getCount(); ++i) {
            View tabView = null;
            GoatNotificationTextView tabTitleView = null;
            // A zero resource id means setTabViewIds was never called or was given 0, so the
            // default view is used.
            if (this.tabViewResId != 0) {
                LayoutInflater inflater = LayoutInflater.from(this.getContext());
                tabView = inflater.inflate(this.tabViewResId, this.tabStrip, false);
                tabTitleView = (GoatNotificationTextView)tabView.findViewById(this.tabViewTextViewId);
            }

            if (tabView == null) {
                tabView = this.createDefaultTabView(this.getContext());
            }

            // With no separate text view found, a view that is itself a TextView serves as the
            // title view.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (GoatNotificationTextView)tabView;
            }

            // Pages with a null title are added unstyled here; scrollToTab(0) below styles every
            // tab anyway.
            if (adapter.getPageTitle(i) != null) { updateTabView(tabTitleView, i, false); }

            tabView.setOnClickListener(tabClickListener);
            this.tabStrip.addView(tabView);
        }

        // With no pages the strip is empty and scrollToTab does nothing.
        this.scrollToTab(0);
    }

    /**
     * Used only when no custom layout is set; padding is 16 dp on all sides, e.g. 32 px at density
     * 2.0. The colour and font set here are replaced by updateTabView.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new GoatNotificationTextView(context, null);
        textView.setGravity(Gravity.CENTER);
        TextViewKt.setTextFont(textView, R.font.goat_product_medium);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        textView.setTextColor(ContextCompat.getColor(context, R.color.goat_grey));
        int padding = (int)(16.0F * this.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * Marks tabIndex selected and every other tab unselected, then scrolls so the selected tab's
     * left edge sits scrollOffset pixels in from the left; out-of-range indices and an empty strip
     * are ignored.
     */
    public void scrollToTab(int tabIndex) {
        int tabStripChildCount = this.tabStrip.getChildCount();
        if (tabStripChildCount != 0 && tabIndex >= 0 && tabIndex < tabStripChildCount) {
            View selectedChild = this.tabStrip.getChildAt(tabIndex);
            if (selectedChild != null) {

                // Every child is cast to GoatNotificationTextView here, so tab views must be that
                // type or a subclass.
                for(int i = 0; i < this.tabStrip.getChildCount(); ++i) {
                    GoatNotificationTextView child = (GoatNotificationTextView)this.tabStrip.getChildAt(i);
                    if (i != tabIndex) {
                        updateTabView(child, i, false);
                    }
                }

                // The selected tab is styled last, after the others are reset.
                updateTabView((GoatNotificationTextView) selectedChild, tabIndex, true);

                // Example: scrollOffset 48 and a tab whose left edge is 300 give scrollTo(252);
                // tab 0 gets no offset, so the row stays flush at its start.
                int targetScrollX = selectedChild.getLeft();
                if (tabIndex > 0) {
                    targetScrollX -= this.scrollOffset;
                }

                this.scrollTo(targetScrollX, 0);
            }
        }
    }

    /**
     * Read only by populateTabStrip, so call it before setViewPager; textViewId is looked up
     * inside the inflated layout.
     */
    public void setTabViewIds(int resourceId, int textViewId) {
        this.tabViewResId = resourceId;
        this.tabViewTextViewId = textViewId;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        this.tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setDividerColors(int... colors) {
        this.tabStrip.setDividerColors(colors);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setSearchFF(boolean value) {
        this.searchFF = value;
    }

    public void setSelectedIndicatorColors(int...colors) {
        this.tabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Turns the notification mark on or off for the tab at the TabSelector's sell index; nothing
     * happens if that index has no child.
     */
    public void setShowSellNotification(boolean showNotification) {
        SlidingTabStrip slidingTabStrip = (SlidingTabStrip)this.getChildAt(0);
        if (slidingTabStrip != null) {
            GoatNotificationTextView tabAtOne = (GoatNotificationTextView)slidingTabStrip.getChildAt(tabLookupService.getSellIndex());
            if (tabAtOne != null) {
                tabAtOne.setShowNotification(showNotification);
                // Requests a redraw so the changed mark shows.
                tabAtOne.invalidate();
            }
        }
    }

    /**
     * Replaces all tab views, and passing null leaves an empty strip. Each call adds another
     * internal listener to the given pager, and setTabViewIds and setSearchFF need to be set
     * beforehand.
     */
    public void setViewPager(ViewPager viewPager) {
        this.tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new SlidingTabLayout.InternalPageChangeListener());
            this.populateTabStrip();
        }
    }

    /**
     * Forwards pager events to the strip and then to the outside listener, keeping the last scroll
     * state so onPageSelected can tell a drag from a settled change.
     */
    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = SlidingTabLayout.this.tabStrip.getChildCount();
            if (tabStripChildCount != 0 && position >= 0 && position < tabStripChildCount) {
                // The strip gets the page and its fractional offset on each scroll frame;
                // out-of-range positions are neither drawn nor forwarded.
                SlidingTabLayout.this.tabStrip.updateIndicator(position, positionOffset);
                View selectedTitle = SlidingTabLayout.this.tabStrip.getChildAt(position);
                if (SlidingTabLayout.this.pageChangeListener != null) {
                    SlidingTabLayout.this.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            this.scrollState = state;
            if (SlidingTabLayout.this.pageChangeListener != null) {
                SlidingTabLayout.this.pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only when the pager is idle, as after a jump by code or a tab click, is the
            // indicator set directly at offset 0; during a drag or settle onPageScrolled already
            // moves it.
            if (this.scrollState == ViewPager.SCROLL_STATE_IDLE) {
                SlidingTabLayout.this.tabStrip.updateIndicator(position, 0.0F);
            }

            // Restyles all tabs and scrolls the strip, whatever the scroll state.
            SlidingTabLayout.this.scrollToTab(position);
            if (SlidingTabLayout.this.pageChangeListener != null) {
                SlidingTabLayout.this.pageChangeListener.onPageSelected(position);
            }

        }
    }

    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Reports the click to the Embrace SDK hook before handling it.
            ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
            int tabCount = SlidingTabLayout.this.tabStrip.getChildCount();

            for(int i = 0; i < tabCount; ++i) {
                // Finds the index by identity among the strip's children and jumps without
                // animation; the pager's page-selected callback then restyles the tabs, and clicks
                // on views not in the strip do nothing.
                if (v == SlidingTabLayout.this.tabStrip.getChildAt(i)) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(i, false);
                    return;
                }
            }
        }
    }
}
