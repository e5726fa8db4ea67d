/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.welcomestubscreen;

public final class WelcomeStub {
}
