package com.nortevan.utils.android;

/**
 * Представляет статический доступ к идентификатору ресурса.
 */
public final class AndroidResourceIds {
    /**
     * Представляет идентификатор ресурса.
     */
    public static final int resourceId = 2130969076;
}
