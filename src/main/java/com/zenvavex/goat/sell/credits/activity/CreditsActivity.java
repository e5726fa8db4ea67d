/*
 * Hosts the credits screen as one fragment, and on back navigation applies a slide-out animation
 * after the default back handling.
 */
package com.zenvavex.goat.sell.credits.activity;

import androidx.fragment.app.Fragment;

import com.zenvavex.goat.R;
import com.zenvavex.goat.common.SingleFragmentActivity;
import com.zenvavex.goat.sell.credits.fragment.view.CreditsFragment;

public class CreditsActivity extends SingleFragmentActivity{

  /**
   * Row type of the credits header; the adapter puts this row first.
   */
  public static final int HEADER_VIEW_TYPE = 0;

  @Override protected Fragment createFragment(){
    return CreditsFragment.newInstance();
  }

  @Override public void onBackPressed(){
    super.onBackPressed();
    overridePendingTransition(R.anim.noanim, R.anim.left_to_right);
  }
}
