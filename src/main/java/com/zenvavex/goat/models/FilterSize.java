/*
 * One size option in a filter, made of a float size and a selection flag. Three text forms of the
 * size are computed on first request and cached in their fields. setSize clears those caches, so
 * no getter returns text built from an old size. Selection state is independent of the cached
 * texts.
 */
package com.zenvavex.goat.models;

public class FilterSize {
    private float size;
    private String filterValue;
    private String displayValue;
    private String sizeText;
    private boolean selected;

    /**
     * The three text fields start null and are filled only when their getters first run.
     */
    public FilterSize(float size, boolean selected) {
        this.size = size;
        this.selected = selected;
    }

    /**
     * Whole sizes drop the fraction: 9.0f gives "9" and 9.5f gives "9.5". A size beyond int range
     * makes Math.round clamp, so the comparison fails and the float text is used instead.
     */
    public String getDisplayValue() {
        if (displayValue == null) {
            if (size == Math.round(size))
                // Actually, it's an INT
                displayValue = String.valueOf(Math.round(size));
            else
                displayValue = String.valueOf(size);
        }
        return displayValue;
    }

    // format: "available_sizes:<display value>"
    public String getFilterValue() {
        // The filter value builds on the display text, so size 10.0f yields "available_sizes:10".
        if (filterValue == null)
            filterValue = "available_sizes:" + getDisplayValue();
        return filterValue;
    }

    public float getSize() {
        return size;
    }

    /**
     * Unlike getDisplayValue, this keeps the float form, so 9.0f gives "9.0".
     */
    public String getSizeText() {
        if (sizeText == null) {
            sizeText = String.valueOf(size);
        }

        return sizeText;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only the flag changes, and the cached texts stay valid because none of them depends on it.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize(float size) {
        this.size = size;
        // cached texts derive from the size
        displayValue = null;
        filterValue = null;
        sizeText = null;
    }
}
