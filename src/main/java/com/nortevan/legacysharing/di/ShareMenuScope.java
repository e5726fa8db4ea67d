/*
 * Empty final class with no members or annotations of its own.
 */
package com.nortevan.legacysharing.di;

public final class ShareMenuScope {
}
