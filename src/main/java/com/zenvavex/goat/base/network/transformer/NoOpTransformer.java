package com.zenvavex.goat.base.network.transformer;

import io.reactivex.s;

/**
 * Declares no members of its own beyond implementing s.
 */
public final class NoOpTransformer implements s {
}
