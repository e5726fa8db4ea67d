/*
 * Empty final class with no members, so it holds no state or behaviour.
 */
package com.nortevan.productinventory.conductor;

public final class EmptyConductorHolder {}
