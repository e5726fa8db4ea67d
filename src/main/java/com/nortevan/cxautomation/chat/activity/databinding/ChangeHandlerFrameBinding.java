/*
 * Wraps one ChangeHandlerFrameLayout that is the whole inflated layout and exposes it as both the
 * root and container. Both inflate overloads inflate without attaching, may then add the view to
 * the parent themselves, and finish in bind, which only casts the root.
 */
package com.nortevan.cxautomation.chat.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.cxautomation.chat.activity.ActivityLayoutIds;

public final class ChangeHandlerFrameBinding {
   private final ChangeHandlerFrameLayout rootView;
   @NonNull
   public final ChangeHandlerFrameLayout container;

   private ChangeHandlerFrameBinding(@NonNull ChangeHandlerFrameLayout rootView, @NonNull ChangeHandlerFrameLayout container) {
      super();
      this.rootView = rootView;
      this.container = container;
   }

   @NonNull
   public static ChangeHandlerFrameBinding bind(@NonNull View view) {
      // The explicit check turns a null argument into a NullPointerException named rootView rather
      // than storing null in both fields.
      if (view != null) {
         return new ChangeHandlerFrameBinding((ChangeHandlerFrameLayout)view, (ChangeHandlerFrameLayout)view);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @NonNull
   public static ChangeHandlerFrameBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ChangeHandlerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false here lets parent supply layout params without attaching. When attachToParent
      // is true, the view is added below, so parent must then be non-null.
      View view = inflater.inflate(ActivityLayoutIds.layoutResId, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public ChangeHandlerFrameLayout getRootView() {
      return this.rootView;
   }
}
