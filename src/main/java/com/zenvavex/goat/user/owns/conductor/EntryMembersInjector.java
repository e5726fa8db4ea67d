package com.zenvavex.goat.user.owns.conductor;

public final class EntryMembersInjector implements dagger.MembersInjector<com.zenvavex.goat.user.owns.conductor.OwnsController> {
    /**
     * Assigns the field directly, so aliasPackageName on OwnsController must stay visible to this
     * package.
     */
    public static void injectAliasPackageName(com.zenvavex.goat.user.owns.conductor.OwnsController instance, java.lang.String aliasPackageName) {
        instance.aliasPackageName = aliasPackageName;
    }
}
