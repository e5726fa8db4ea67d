/*
 * Serializable list row for a product, carrying price, size, box condition, a selection flag and a
 * row type. The type is meant to hold one of the two constants, either a product row or a footer
 * row. Nothing checks the type, and its default of 0 matches neither constant.
 */
package com.zenvavex.goat.legacy.models;

import java.io.Serializable;

public class MultiProduct implements Serializable{

    public static final int TYPE_MULTI_PRDOCUT_FOOTER = 2;
    public static final int TYPE_MULTI_PRODUCT = 1;
    private String boxCondition;
    private String boxConditionValue;
    private GoatProduct goatProduct;
    private int id;
    /**
     * The price is whole cents in an int; for example, 12500 means 125.00 in the currency unit.
     */
    private int priceCents;
    private float size;
    /**
     * A plain mutable flag, toggled through setSelected and read back with isSelected.
     */
    private boolean selected;
    private int type;

    public String getBoxCondition() {
        return boxCondition;
    }

    public String getBoxConditionValue() {
        return boxConditionValue;
    }

    public GoatProduct getGoatProduct() {
        return goatProduct;
    }

    public int getId() {
        return id;
    }

    public int getPriceCents() {
        return priceCents;
    }

    public float getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBoxCondition(String boxCondition) {
        this.boxCondition = boxCondition;
    }

    public void setBoxConditionValue(String boxConditionValue) {
        this.boxConditionValue = boxConditionValue;
    }

    public void setGoatProduct(GoatProduct goatProduct) {
        this.goatProduct = goatProduct;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPriceCents(int priceCents) {
        this.priceCents = priceCents;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }
}
