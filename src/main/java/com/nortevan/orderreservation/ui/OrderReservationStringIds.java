package com.nortevan.orderreservation.ui;

// String resource ids used by the order reservation screen.
public final class OrderReservationStringIds {
    /**
     * Hard-coded ids; a stale value shows the wrong text or throws.
     */
    public static final int confirmTitleRes = 2131888101;
    public static final int confirmMessageRes = 2131888642;
    public static final int cancelLabelRes = 2131889299;
}
