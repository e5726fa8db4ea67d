/*
 * Callback that stores a successful PromoResult on the owning PromoRequest through this$0.
 */
package com.affirm.android;

import com.affirm.android.exception.AffirmException;
import com.affirm.android.model.PromoResult;

class PromoRequest$1 implements AffirmClient.AffirmListener<PromoResult> {
  PromoRequest this$0;

  PromoRequest$1(PromoRequest this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void onSuccess(PromoResult result) {
    // Each success overwrites any earlier result.
    this.this$0.promoResult = result;
  }

  @Override
  public void onFailure(AffirmException e) {
    PromoSettings settings = this.this$0.promoSettings;
    throw null;
  }
}
