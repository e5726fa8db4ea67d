/*
 * Wraps Glide.with for an Activity or a Context and casts the RequestManager it returns to
 * GlideRequestManager; the cast throws ClassCastException if it is another type.
 */
package com.zenvavex.goat.dagger;

import android.app.Activity;
import android.content.Context;

public final class GlideRequestManagers {
  @Deprecated
  public static GlideRequestManager getRequestManager(Activity activity) {
    return (GlideRequestManager) com.bumptech.glide.Glide.with(activity);
  }

  public static GlideRequestManager getRequestManagerForContext(Context context) {
    return (GlideRequestManager) com.bumptech.glide.Glide.with(context);
  }
}
