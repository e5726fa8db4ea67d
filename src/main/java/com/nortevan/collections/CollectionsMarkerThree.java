/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.collections;

public final class CollectionsMarkerThree {
}
