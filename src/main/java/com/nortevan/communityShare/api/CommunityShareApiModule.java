/*
 * Empty final class with no members or behavior.
 */
package com.nortevan.communityShare.api;

public final class CommunityShareApiModule {}
