/*
 * Declares an empty final class with no members to use.
 */
package com.nortevan.spaces.viewer;

public final class ViewerUtils {
}
