// What Glide's annotation processor generates beside GeneratedAppGlideModuleImpl: Glide.with(..) builds the app's
// GlideRequestManager (com.zenvavex.goat.dagger, which GlideRequestManagers casts to) through this factory.
// Written by hand, as the processor writes it (the build runs no annotation processor).
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.zenvavex.goat.dagger.GlideRequestManager;

final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    return new GlideRequestManager(glide, lifecycle, treeNode, context);
  }
}
