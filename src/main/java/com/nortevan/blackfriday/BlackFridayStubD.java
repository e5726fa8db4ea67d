/*
 * An empty final class with no fields or methods, only the implicit constructor.
 */
package com.nortevan.blackfriday;

public final class BlackFridayStubD {
}
