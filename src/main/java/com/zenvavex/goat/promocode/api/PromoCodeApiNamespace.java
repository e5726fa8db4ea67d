package com.zenvavex.goat.promocode.api;

/**
 * Declares no members, so it carries only its name and package.
 */
public final class PromoCodeApiNamespace {
}
