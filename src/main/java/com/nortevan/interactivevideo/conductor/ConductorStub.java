/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.interactivevideo.conductor;

public final class ConductorStub {
}
