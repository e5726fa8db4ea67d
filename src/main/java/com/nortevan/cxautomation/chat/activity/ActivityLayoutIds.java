package com.nortevan.cxautomation.chat.activity;

/**
 * The id must name a layout whose root is a ChangeHandlerFrameLayout, or bind fails its cast.
 */
public final class ActivityLayoutIds {
   // Layout resource inflated by ChangeHandlerFrameBinding.
   public static final int layoutResId = 2131558568;
}
