package com.nortevan.utils.widget;

/**
 * Представляет статический доступ к идентификатору ресурса.
 */
public final class WidgetResourceIds {
    /**
     * Представляет идентификатор ресурса.
     */
    public static final int resourceId = 2130968960;
}
