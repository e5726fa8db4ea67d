package com.nortevan.legacysharing;

/**
 * Resource ids used by the legacy sharing feature.
 */
public final class ShareMenuIds {

    /**
     * Both ids are compile-time constants that callers inline, so changes require recompiling.
     */
    public static final int shareMenuRootId = 2131558680;
    public static final int shareMenuListId = 2131559253;
}
