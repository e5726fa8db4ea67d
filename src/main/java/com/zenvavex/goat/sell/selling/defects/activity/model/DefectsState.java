/*
 * Holds one screen state for submitting defects: loading, a failure with a message, or success
 * carrying the updated product. Instances come only from the three factory methods, and the
 * presenter reads the public fields directly.
 */
package com.zenvavex.goat.sell.selling.defects.activity.model;

import com.zenvavex.goat.legacy.models.GoatProduct;

public class DefectsState {

    /**
     * True only for the state from loading(); the presenter disables every input while it is set.
     */
    public boolean failed;
    public boolean succeeded;
    public String errorMessage;
    public GoatProduct product;

    private DefectsState(boolean failed, boolean succeeded, String errorMessage) {
        this.failed = failed;
        this.succeeded = succeeded;
        this.errorMessage = errorMessage;
    }

    private DefectsState(boolean failed, boolean succeeded, String errorMessage, GoatProduct product) {
        this.failed = failed;
        this.succeeded = succeeded;
        this.errorMessage = errorMessage;
        this.product = product;
    }

    public static DefectsState failure(String errorMsg) {
        return new DefectsState(false, false, errorMsg);
    }

    public static DefectsState loading() {
        return new DefectsState(true, false, null);
    }

    public static DefectsState success(GoatProduct product) {
        return new DefectsState(false, true, null, product);
    }
}
