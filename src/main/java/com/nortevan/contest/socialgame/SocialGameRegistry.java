/*
 * Declares an empty final class that carries no state or behavior.
 */
package com.nortevan.contest.socialgame;

public final class SocialGameRegistry {
}
