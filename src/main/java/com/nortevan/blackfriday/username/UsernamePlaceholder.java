/*
 * An empty final class with no members; it holds no state or behavior.
 */
package com.nortevan.blackfriday.username;

public final class UsernamePlaceholder {
}
