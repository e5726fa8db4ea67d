/*
 * Binds the collections container layout: a CollectionsContainerView root with two Conductor
 * ChangeHandlerFrameLayout children, childCollectionContent and mainCollectionContent. bind
 * resolves the child frame first, then casts the root, then resolves the main frame. It constructs
 * the binding only if both frames exist, and otherwise throws with the missing frame's resource
 * name.
 */
package com.nortevan.collections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.collections.CollectionsContainerView;
import com.nortevan.collections.R;

public final class CollectionsContainerViewBinding {
  @NonNull
  private final CollectionsContainerView rootView;

  @NonNull
  public final ChangeHandlerFrameLayout childCollectionContent;

  /**
   * The root itself under a second name: bind assigns the same cast view to this field and to
   * rootView.
   */
  @NonNull
  public final CollectionsContainerView collectionsContainer;

  @NonNull
  public final ChangeHandlerFrameLayout mainCollectionContent;

  private CollectionsContainerViewBinding(@NonNull CollectionsContainerView rootView,
      @NonNull ChangeHandlerFrameLayout childCollectionContent,
      @NonNull CollectionsContainerView collectionsContainer,
      @NonNull ChangeHandlerFrameLayout mainCollectionContent) {
    this.rootView = rootView;
    this.childCollectionContent = childCollectionContent;
    this.collectionsContainer = collectionsContainer;
    this.mainCollectionContent = mainCollectionContent;
  }

  @NonNull
  public CollectionsContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root for bind. addView is then called manually,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.collections_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsContainerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Searched before the root cast, so a missing child frame is reported even if the root has
      // the wrong type.
      id = R.id.childCollectionContent;
      ChangeHandlerFrameLayout childCollectionContent = ViewBindings.findChildViewById(rootView, id);
      if (childCollectionContent == null) {
        break missingId;
      }

      // Sits between the two lookups, so a wrong root type is only detected after
      // childCollectionContent has been found.
      CollectionsContainerView collectionsContainer = (CollectionsContainerView) rootView;

      id = R.id.mainCollectionContent;
      ChangeHandlerFrameLayout mainCollectionContent = ViewBindings.findChildViewById(rootView, id);
      if (mainCollectionContent == null) {
        break missingId;
      }

      return new CollectionsContainerViewBinding((CollectionsContainerView) rootView,
          childCollectionContent, collectionsContainer, mainCollectionContent);
    }
    // Example: if childCollectionContent exists but mainCollectionContent does not, the block
    // exits with id set to R.id.mainCollectionContent, and that ID's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
