/*
 * Empty final class with no members and no behavior.
 */
package com.nortevan.inspiration;

public final class InspirationTagPlaceholder {
}
