/*
 * Chaining setters for the space item model; each returns the builder so calls can be strung
 * together, and UserProfileSpaceItemModel implements it.
 */
package com.zenvavex.goat.user.profile.home.ui.spaces;

import com.nortevan.protos.buying.spaces.api.v1.UserSpace;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface UserProfileSpaceItemModelBuilder {
  UserProfileSpaceItemModelBuilder setUserSpace(UserSpace userSpace);

  UserProfileSpaceItemModelBuilder setClickListener(Function1<? super UserSpace, Unit> clickListener);

  UserProfileSpaceItemModelBuilder id(CharSequence key);
}
