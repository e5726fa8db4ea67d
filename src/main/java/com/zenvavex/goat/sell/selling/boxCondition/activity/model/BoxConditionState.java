/*
 * Describes one step of saving the box condition as a snapshot that the presenter renders:
 * loading, success with the returned product, or failure with a message. Instances come only from
 * the three factory methods, and each of them sets exactly one of these outcomes.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.model;

import com.zenvavex.goat.legacy.models.GoatProduct;

public class BoxConditionState {

    public boolean loading;

    public boolean success;

    public String errorMessage;

    /**
     * Set only by forSuccess; it stays null in loading and error states.
     */
    public GoatProduct product;

    private BoxConditionState(boolean loading, boolean success, String errorMessage) {
        this.loading = loading;
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public static BoxConditionState forError(String errorMessage) {
        return new BoxConditionState(false, false, errorMessage);
    }

    public static BoxConditionState forLoading() {
        return new BoxConditionState(true, false, null);
    }

    public static BoxConditionState forSuccess(GoatProduct product) {
        return new BoxConditionState(false, true, null, product);
    }

    private BoxConditionState(boolean loading, boolean success, String errorMessage, GoatProduct product) {
        this.loading = loading;
        this.success = success;
        this.errorMessage = errorMessage;
        this.product = product;
    }
}
