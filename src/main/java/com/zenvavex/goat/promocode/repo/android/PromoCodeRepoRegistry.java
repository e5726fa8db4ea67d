package com.zenvavex.goat.promocode.repo.android;

/**
 * Declares no members, so it carries only its name and package.
 */
public final class PromoCodeRepoRegistry {
}
