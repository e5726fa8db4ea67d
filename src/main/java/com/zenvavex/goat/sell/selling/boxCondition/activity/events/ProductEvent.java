/*
 * Wraps the product that the presenter passes into the transformer's update stream when next is
 * tapped.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.events;

import com.zenvavex.goat.legacy.models.GoatProduct;

public class ProductEvent {
    private GoatProduct product;

    public ProductEvent(GoatProduct product) {
        this.product = product;
    }

    public GoatProduct getProduct() {
        return product;
    }
}
