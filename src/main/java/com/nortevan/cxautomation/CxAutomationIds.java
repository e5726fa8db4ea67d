package com.nortevan.cxautomation;

/**
 * View ids of this feature, as plain int constants.
 */
public final class CxAutomationIds {
    public static final int icon = R.id.icon;
    public static final int label = R.id.label;
}
