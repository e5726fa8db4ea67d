/*
 * Binds the child views of a RafflesView layout to typed fields: a header, a list, a content
 * layout, text views, containers and a progress bar. bind finds eight required children by id in a
 * fixed order. Only after all of them are found does it cast the root to RafflesView, which fills
 * both rootView and rafflesView. The first missing child stops the search with a
 * NullPointerException naming its resource.
 */
package com.nortevan.raffle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.raffle.R;
import com.nortevan.raffle.RafflesView;

public final class RafflesViewBinding {
   private final RafflesView rootView;
   public final View header;
   public final RecyclerView recyclerView;
   public final ConstraintLayout contentLayout;
   public final TextView headerText;
   public final FrameLayout container;
   public final ProgressBar progressBar;
   public final TextView emptyText;
   public final FrameLayout emptyViewContainer;
   public final RafflesView rafflesView;

   private RafflesViewBinding(
      RafflesView rootView,
      View header,
      RecyclerView recyclerView,
      ConstraintLayout contentLayout,
      TextView headerText,
      FrameLayout container,
      ProgressBar progressBar,
      TextView emptyText,
      FrameLayout emptyViewContainer,
      RafflesView rafflesView) {
      this.rootView = rootView;
      this.header = header;
      this.recyclerView = recyclerView;
      this.contentLayout = contentLayout;
      this.headerText = headerText;
      this.container = container;
      this.progressBar = progressBar;
      this.emptyText = emptyText;
      this.emptyViewContainer = emptyViewContainer;
      this.rafflesView = rafflesView;
   }

   public static RafflesViewBinding bind(View rootView) {
      // id is reassigned before each lookup, so whichever lookup fails leaves its own id for the
      // exception message.
      int id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header != null) {
         id = R.id.recycler_view;
         RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
         if (recyclerView != null) {
            id = R.id.content_layout;
            // The lookup is generic, so a child of another class would throw ClassCastException at
            // this assignment.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
               id = R.id.header_text;
               TextView headerText = ViewBindings.findChildViewById(rootView, id);
               if (headerText != null) {
                  id = R.id.container;
                  FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                  if (container != null) {
                     id = R.id.progress_bar;
                     ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                     if (progressBar != null) {
                        id = R.id.empty_text;
                        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                        if (emptyText != null) {
                           id = R.id.empty_view_container;
                           FrameLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
                           if (emptyViewContainer != null) {
                              // Unlike the grid bindings, the root is cast only after all eight
                              // children are found, so a missing child is reported before a wrong
                              // root type.
                              RafflesView rafflesView = (RafflesView)rootView;
                              // rafflesView is passed twice: once as the private root and once as
                              // the public rafflesView field.
                              return new RafflesViewBinding(
                                 rafflesView,
                                 header,
                                 recyclerView,
                                 contentLayout,
                                 headerText,
                                 container,
                                 progressBar,
                                 emptyText,
                                 emptyViewContainer,
                                 rafflesView
                              );
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if header and recycler_view are found but content_layout is missing, id is left
      // at R.id.content_layout, and getResourceName turns it into the full resource name for the
      // message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
   }
}
