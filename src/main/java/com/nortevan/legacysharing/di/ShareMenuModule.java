/*
 * Empty final class; it holds no fields, methods or annotations.
 */
package com.nortevan.legacysharing.di;

public final class ShareMenuModule {
}
