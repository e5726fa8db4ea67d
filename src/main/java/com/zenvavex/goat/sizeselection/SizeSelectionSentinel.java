package com.zenvavex.goat.sizeselection;

/**
 * Empty class of the size selection module.
 */
public final class SizeSelectionSentinel {
}
