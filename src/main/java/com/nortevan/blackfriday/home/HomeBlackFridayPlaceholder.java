/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.nortevan.blackfriday.home;

public final class HomeBlackFridayPlaceholder {

}
