/*
 * Shows a fixed layout with no state or input of its own; SellerOnboardingController sets it as
 * the child root once the view state says a request was submitted.
 */
package com.zenvavex.goat.seller.onboarding.ui.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.seller.onboarding.LayoutIds
import com.bluelinelabs.conductor.Controller

class CompleteController :
  Controller() {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup,
      savedViewState: Bundle?
  ): View = inflater.inflate(LayoutIds.complete, container, false)

}
