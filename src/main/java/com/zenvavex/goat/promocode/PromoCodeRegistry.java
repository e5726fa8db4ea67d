package com.zenvavex.goat.promocode;

/**
 * Declares no members, so it carries only its name and package.
 */
public final class PromoCodeRegistry {
}
