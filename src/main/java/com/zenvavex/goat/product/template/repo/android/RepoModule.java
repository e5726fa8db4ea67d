package com.zenvavex.goat.product.template.repo.android;

/**
 * Holds no members, so it declares no bindings.
 */
public final class RepoModule {
}
