/*
 * Binds the empty orders page: bind finds the required text view inside the given view and wraps
 * both in a binding object, failing at once if the text view is absent.
 */
package com.nortevan.user.orders.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.user.orders.OrdersLayoutIds;
import com.nortevan.user.orders.epoxy.EmptyOrdersListPage;

public final class EmptyOrdersListPageBinding {
   private final EmptyOrdersListPage rootView;
   public final TextView emptyText;

   private EmptyOrdersListPageBinding(EmptyOrdersListPage rootView, TextView emptyText) {
      this.rootView = rootView;
      this.emptyText = emptyText;
   }

   public static EmptyOrdersListPageBinding bind(View view) {
      int id = OrdersLayoutIds.emptyTextId;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
      // A missing child throws NullPointerException naming the resource; the view itself must be
      // an EmptyOrdersListPage, or the cast below throws ClassCastException.
      if (emptyText == null) {
         String missingId = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new EmptyOrdersListPageBinding((EmptyOrdersListPage) view, emptyText);
   }
}
