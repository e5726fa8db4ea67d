package com.zenvavex.goat.wants.add.conductor;

/**
 * Has no members and is final, so it can neither hold state nor be extended.
 */
public final class AddWantsConductorComponentMarker {
}
