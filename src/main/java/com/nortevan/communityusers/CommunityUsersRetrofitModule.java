package com.nortevan.communityusers;

/**
 * Has no fields or methods; it contributes no code of its own.
 */
public final class CommunityUsersRetrofitModule {}
