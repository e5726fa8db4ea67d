/*
 * Holds a user's credit balances in cents, filled by Gson from the JSON keys shown and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must use
 * the same field order, total, available, pending, because Parcel values are read back by
 * position.
 */
package com.zenvavex.goat.models.domain.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CashOutResponse implements Parcelable {

    @SerializedName("cashAvailableCents")
    private int cashAvailableCents;

    @SerializedName("cashPendingCents")
    private int cashPendingCents;

    @SerializedName("totalCreditCents")
    private int totalCreditsCents;

    /**
     * Leaves all three amounts at zero.
     */
    public CashOutResponse() {
    }

    public int getCashAvailableCents() {
        return cashAvailableCents;
    }

    public int getCashPendingCents() {
        return cashPendingCents;
    }

    public int getTotalCreditsCents() {
        return totalCreditsCents;
    }

    public void setCashAvailableCents(int cashAvailableCents) {
        this.cashAvailableCents = cashAvailableCents;
    }

    public void setCashPendingCents(int cashPendingCents) {
        this.cashPendingCents = cashPendingCents;
    }

    public void setTotalCreditsCents(int totalCreditsCents) {
        this.totalCreditsCents = totalCreditsCents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor, or amounts would be swapped.
        dest.writeInt(this.totalCreditsCents);
        dest.writeInt(this.cashAvailableCents);
        dest.writeInt(this.cashPendingCents);
    }

    protected CashOutResponse(Parcel in) {
        this.totalCreditsCents = in.readInt();
        this.cashAvailableCents = in.readInt();
        this.cashPendingCents = in.readInt();
    }

    /**
     * Required by Parcelable; rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CashOutResponse> CREATOR = new Parcelable.Creator<CashOutResponse>() {
        @Override
        public CashOutResponse createFromParcel(Parcel source) {
            return new CashOutResponse(source);
        }

        @Override
        public CashOutResponse[] newArray(int size) {
            return new CashOutResponse[size];
        }
    };
}
