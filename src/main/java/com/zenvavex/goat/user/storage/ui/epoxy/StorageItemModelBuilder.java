/*
 * One chained setter that gives a storage item model a string key as its id.
 */
package com.zenvavex.goat.user.storage.ui.epoxy;

public interface StorageItemModelBuilder {

  StorageItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);
}
