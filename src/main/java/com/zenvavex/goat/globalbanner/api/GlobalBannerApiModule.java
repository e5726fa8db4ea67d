/*
 * Final class with no members; it holds no state or behavior.
 */
package com.zenvavex.goat.globalbanner.api;

public final class GlobalBannerApiModule
{
}
