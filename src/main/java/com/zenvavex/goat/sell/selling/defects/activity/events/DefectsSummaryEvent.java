/*
 * Value object for a defects summary: a count, five flags and a label, all set in the constructor
 * and read through getters.
 */
package com.zenvavex.goat.sell.selling.defects.activity.events;

public class DefectsSummaryEvent {
    private String label;
    /**
     * Unlike the other fields, count is package-private, so classes in this package can change it
     * after construction.
     */
    int count;
    private boolean enabled;
    private boolean required;
    private boolean checked;
    private boolean valid;
    private boolean expanded;

    /**
     * Parameters run count, then five booleans, then label; the adjacent booleans are easy to
     * swap, so match them by position carefully.
     */
    public DefectsSummaryEvent(int count, boolean enabled, boolean required, boolean checked, boolean valid, boolean expanded, String label) {
        this.count = count;
        this.enabled = enabled;
        this.required = required;
        this.checked = checked;
        this.valid = valid;
        this.expanded = expanded;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public boolean getValid() {
        return valid;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public boolean getRequired() {
        return required;
    }

    public boolean getChecked() {
        return checked;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
