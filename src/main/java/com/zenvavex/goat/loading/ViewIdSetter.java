/*
 * Single-method interface that sets an id from a CharSequence key; LoadingItemViewModel implements
 * it with a covariant return type.
 */
package com.zenvavex.goat.loading;

public interface ViewIdSetter {

  ViewIdSetter id(CharSequence key);
}
