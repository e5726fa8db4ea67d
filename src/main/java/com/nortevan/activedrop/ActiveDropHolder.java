/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.activedrop;

public final class ActiveDropHolder {
}
