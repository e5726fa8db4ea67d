/*
 * Binds an inflated call-to-action layout whose root must itself be a CxAutomationCtaView. bind
 * looks up the icon child first and the label child second, then returns a holder that exposes
 * both children and the root. It stops at the first child it cannot find and throws
 * NullPointerException naming that id.
 */
package com.nortevan.cxautomation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nortevan.cxautomation.CxAutomationCtaView;
import com.nortevan.cxautomation.CxAutomationIds;

public final class CxAutomationCtaViewBinding {
  @NonNull
  private final CxAutomationCtaView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CxAutomationCtaView ctaView;

  @NonNull
  public final TextView label;

  private CxAutomationCtaViewBinding(@NonNull CxAutomationCtaView rootView,
      @NonNull ImageView icon, @NonNull CxAutomationCtaView ctaView, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.ctaView = ctaView;
    this.label = label;
  }

  @NonNull
  public static CxAutomationCtaViewBinding bind(@NonNull View rootView) {
    @Nullable
    ImageView icon;

    int id = CxAutomationIds.icon;
    icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      // The root is cast only after the icon is found; a root of another type throws
      // ClassCastException. The same object is exposed as both rootView and ctaView.
      CxAutomationCtaView ctaView = (CxAutomationCtaView) rootView;

      id = CxAutomationIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label != null) {
        return new CxAutomationCtaViewBinding((CxAutomationCtaView) rootView, icon, ctaView, label);
      }
    }
    // id still holds the last id looked up, which is the first missing one because the label is
    // searched only once the icon exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
