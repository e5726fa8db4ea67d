/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zenvavex.goat.forsale.pdp.ui.container;

public final class ContainerControllerSpec {}
