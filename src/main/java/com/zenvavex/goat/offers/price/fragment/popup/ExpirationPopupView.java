/*
 * Popup for picking how long an offer stays open: 3, 7 or 30 days, keeping the current expiration,
 * or just closing. The constructor binds the option views, labels each with its end date, and
 * sizes the window, and show drops it below an anchor. The click handlers write the choice into
 * the Want passed in, which the caller also holds, and then update the OfferPriceView's content
 * and save button. The test "active offer and not expired" decides where dates start counting,
 * whether the keep-existing option appears, and the popup size.
 */
package com.zenvavex.goat.offers.price.fragment.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.helpers.WantHelper;
import com.zenvavex.goat.legacy.models.want.Want;
import com.zenvavex.goat.offers.price.fragment.view.OfferPriceView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ExpirationPopupView {
    @BindView(R.id.txt_three_days)
    TextView txtThreeDays;
    @BindView(R.id.txt_seven_days)
    TextView txtSevenDays;
    @BindView(R.id.txt_thirty_days)
    TextView txtThirtyDays;
    @BindView(R.id.divider_keep_existing)
    View dividerKeepExisting;
    @BindView(R.id.txt_keep_existing)
    TextView txtKeepExisting;
    /**
     * Built from a string resource pattern, and used for the three option labels and the
     * keep-existing label.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Set to the current time when the object is created, and used only as the reference time for
     * isExpired.
     */
    private Calendar calendar = Calendar.getInstance();
    private OfferPriceView priceView;
    private Want want;
    private PopupWindow popupWindow;

    public ExpirationPopupView(Context context, View view, Want want, OfferPriceView presenter) {
        this.priceView = presenter;
        this.want = want;
        ButterKnife.bind(this, view);
        dateFormat = new SimpleDateFormat(context.getString(R.string.timePatternMonthDayMd));
        // cal starts at the current time.
        Calendar cal = Calendar.getInstance();
        // There is no else here, because cal still holds the current time. The later blocks must
        // reset cal explicitly, since it has already been moved forward.
        if (WantHelper.isActiveOffer(want) && !WantHelper.isExpired(calendar, want)) {
            cal.setTime(want.getOfferStartTime());
        }
        // Calendar.add rolls over month ends. For example, day 30 of a 31-day month plus 3 gives
        // day 2 of the next month.
        cal.add(Calendar.DAY_OF_MONTH, 3);
        txtThreeDays.setText(context.getString(R.string.popup_three_days, dateFormat.format(cal.getTime())));

        // This reset undoes the 3-day advance. Without it the 7-day label would show start plus 10
        // days.
        if (WantHelper.isActiveOffer(want) && !WantHelper.isExpired(calendar, want)) {
            cal.setTime(want.getOfferStartTime());
        } else {
            cal.setTimeInMillis(System.currentTimeMillis());
        }
        cal.add(Calendar.DAY_OF_MONTH, 7);
        txtSevenDays.setText(context.getString(R.string.popup_seven_days, dateFormat.format(cal.getTime())));

        if (WantHelper.isActiveOffer(want) && !WantHelper.isExpired(calendar, want)) {
            cal.setTime(want.getOfferStartTime());
        } else {
            cal.setTimeInMillis(System.currentTimeMillis());
        }
        cal.add(Calendar.DAY_OF_MONTH, 30);
        txtThirtyDays.setText(context.getString(R.string.popup_thirty_days, dateFormat.format(cal.getTime())));

        // Only a live offer can keep its date. Otherwise the option and its divider are hidden, so
        // they take no space.
        if (WantHelper.isActiveOffer(want)  && !WantHelper.isExpired(calendar, want)) {
            txtKeepExisting.setText(context.getString(R.string.popup_keep_existing, dateFormat.format(this.want.getExpirationDate())));
        } else {
            dividerKeepExisting.setVisibility(View.GONE);
            txtKeepExisting.setVisibility(View.GONE);
        }

        // The live-offer layout has one more row, so it is 220 by 220 dp. Otherwise the popup is
        // 176 dp tall and 200 dp wide. The int cast truncates the pixel value.
        int height = (int) (WantHelper.isActiveOffer(want)  && !WantHelper.isExpired(calendar, want) ? DisplayUtils.dpToPx(context, 220) : DisplayUtils.dpToPx(context, 176));
        int width = (int) (WantHelper.isActiveOffer(want)  && !WantHelper.isExpired(calendar, want) ? DisplayUtils.dpToPx(context, 220) : DisplayUtils.dpToPx(context, 200));

        // The content view is the one already bound above, so its click handlers are live in the
        // window.
        popupWindow = new PopupWindow(view);
        // Outside-touchable plus focusable lets a tap outside dismiss the popup. The background
        // drawable is also needed for that on older Android releases.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.goat_white)));
        popupWindow.setHeight(height);
        popupWindow.setWidth(width);
    }

    /**
     * Worked example: a 600px popup under a 200px anchor gets x offset -(300 - 100) = -200. Both
     * halves use integer division.
     */
    public void show(View dropdownView) {
        // Centers the popup horizontally below the anchor view
        PopupWindowCompat.showAsDropDown(popupWindow, dropdownView, -(popupWindow.getWidth() / 2 - dropdownView.getWidth() / 2), 0, 0);
    }

    @OnClick(R.id.txt_three_days)
    void onThreeDaysClick() {
        // The popup closes before the Want is changed, so a slow view update does not keep it on
        // screen.
        popupWindow.dismiss();
        // Offer durations are given in hours
        want.setOfferDuration(72);
        want.setExpirationDate(0);
        priceView.hideContent();
        priceView.setSaveButtonEnabled(true);
    }

    @OnClick(R.id.txt_seven_days)
    void onSevenDaysClick() {
        popupWindow.dismiss();
        // 168 hours is 7 × 24.
        want.setOfferDuration(168);
        want.setExpirationDate(0);
        priceView.hideContent();
        priceView.setSaveButtonEnabled(true);
    }

    @OnClick(R.id.txt_thirty_days)
    void onThirtyDaysClick() {
        popupWindow.dismiss();
        // 720 hours is 30 × 24.
        want.setOfferDuration(720);
        want.setExpirationDate(0);
        priceView.hideContent();
        priceView.setSaveButtonEnabled(true);
    }

    @OnClick(R.id.txt_keep_existing)
    void onKeepExistingClick() {
        popupWindow.dismiss();
        // The existing duration is written back unchanged. Unlike the other options, this hides
        // the button progress and disables save.
        want.setOfferDuration(want.getOfferDuration());
        want.setExpirationDate(0);
        priceView.hideButtonProgress();
        priceView.setSaveButtonEnabled(false);
    }

    @OnClick(R.id.txt_expire_my_offer)
    void onExpireMyOfferClick() {
        // Only closes the popup. The Want and the view are left as they were.
        popupWindow.dismiss();
    }
}
