/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.gitfshop;

public final class GitfshopHolder {
}
