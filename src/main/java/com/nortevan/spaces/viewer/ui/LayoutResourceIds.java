/*
 * Holds layout resource ids: spacesViewerLayoutId feeds SpacesViewerBinding.inflate and
 * itemLayoutId feeds ViewerItemBinding.inflate.
 */
package com.nortevan.spaces.viewer.ui;

public final class LayoutResourceIds {
    public static final int itemLayoutId = 2131559254;
    public static final int headerLayoutId = 2131559292;
    public static final int footerLayoutId = 2131559295;
    public static final int spacesViewerLayoutId = 2131559296;
}
