/*
 * Models one row of a credits list: a single credit, a pending-credits row, or a row with only a
 * type, told apart by the type constants. The formatting getters build their text on the first
 * call and cache it, so later calls return the same object even if given other spans or another
 * date format. Getters that read the credit need the credit constructor; on a type-only row credit
 * is null.
 */
package com.zenvavex.goat.models.credits;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.zenvavex.goat.models.sell.Credit;
import com.zenvavex.goat.utils.MoneyFormatter;

import java.text.SimpleDateFormat;

public class CreditItem {
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_PENDING_CREDITS = 1;
    public final static int TYPE_CREDIT = 2;
    private Credit credit;
    private String formattedDate;
    private CharSequence formattedPrice;
    private CharSequence formattedNote;
    private String pendingCredits;
    private int type;
    private boolean isEnabled;

    public CreditItem(Credit credit) {
        this.credit = credit;
        type = TYPE_CREDIT;
    }

    public CreditItem(int type) {
        this.type = type;
    }

    public Credit getCredit() {
        return credit;
    }

    public String getFormattedDate(SimpleDateFormat dateFormat) {
        if (formattedDate == null)
            formattedDate = dateFormat.format(credit.getCreatedAt());
        return formattedDate;
    }

    public CharSequence getFormattedNote(UnderlineSpan underlineSpan) {
        if (formattedNote == null) {
            // A note containing "#" is underlined from the first "#" to its end, e.g. "Sale #123"
            // underlines "#123".
            if (credit.getTranslatedNote().contains("#")) {
                int startOrderIndex = credit.getTranslatedNote().indexOf("#");
                int endOrderIndex = credit.getTranslatedNote().length();
                Spannable note = new SpannableString(credit.getTranslatedNote());
                note.setSpan(underlineSpan, startOrderIndex, endOrderIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                formattedNote = note;
            } else
                formattedNote = credit.getTranslatedNote();
        }
        return formattedNote;
    }

    public CharSequence getFormattedPrice(ForegroundColorSpan foregroundColorSpanGreen, ForegroundColorSpan foregroundColorSpanRed) {
        if (formattedPrice == null) {
            // Only the first character is coloured: green when the amount is above zero, red for
            // zero or below.
            String price = MoneyFormatter.formatSignedDollars(credit.getAmountCents());
            if (credit.getAmountCents() > 0) {
                Spannable priceSpan = new SpannableString(price);
                priceSpan.setSpan(foregroundColorSpanGreen, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                formattedPrice = priceSpan;
            } else {
                Spannable priceSpan = new SpannableString(price);
                priceSpan.setSpan(foregroundColorSpanRed, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                formattedPrice = priceSpan;
            }
        }
        return formattedPrice;
    }

    public String getPendingCredits() {
        return pendingCredits;
    }

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Uses the same "#" test as getFormattedNote.
     */
    public boolean isOrder() {
        return credit.getTranslatedNote().contains("#");
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * Also switches the row type to TYPE_PENDING_CREDITS, replacing whatever type the constructor
     * set.
     */
    public void setPendingCredits(String pendingCredits) {
        this.pendingCredits = pendingCredits;
        type = TYPE_PENDING_CREDITS;
    }
}
