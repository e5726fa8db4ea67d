package com.zenvavex.goat.product.template.repo.android;

/**
 * Holds no members and adds nothing to the wiring.
 */
public final class RepoScopes {
}
