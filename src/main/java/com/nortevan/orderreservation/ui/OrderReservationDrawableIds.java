package com.nortevan.orderreservation.ui;

// Drawable resource ids used by the order reservation screen.
public final class OrderReservationDrawableIds {
    /**
     * Hard-coded ids must match the compiled resources, or lookups resolve wrongly.
     */
    public static final int orderIconRes = 2131231493;
    public static final int closeIconRes = 2131231714;
}
