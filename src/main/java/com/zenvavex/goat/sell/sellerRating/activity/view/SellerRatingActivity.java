/*
 * Shows the seller rating screen: the user's score text, a marker placed in one of six score
 * bands, and taps that open the seller score screen or go to the presenter. onCreate inflates the
 * layout, binds views with ButterKnife, sets up the toolbar, injects router and presenter through
 * a Dagger subcomponent, and only then asks the presenter for data. The presenter answers through
 * the SellerRatingView methods. Each transition is set right after startActivity or finish so that
 * it replaces the default animation.
 */
package com.zenvavex.goat.sell.sellerRating.activity.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.Router;
import com.zenvavex.goat.base.activity.BaseActivity;
import com.zenvavex.goat.sell.sellerRating.activity.SellerRatingActivityModule;
import com.zenvavex.goat.sell.sellerRating.activity.presenter.SellerRatingPresenter;
import com.zenvavex.goat.sell.sellerScore.activity.view.SellerScoreActivity;
import javax.inject.Inject;

public class SellerRatingActivity extends BaseActivity implements SellerRatingView {
          
	          
		  /**
		   * Called back by the presenter, and relies on txtUserScore, which is bound only once
		   * onCreate has run ButterKnife.bind.
		   */
		  @Override
		  public void setUserScore(String score) {
			  txtUserScore.setText(score);
		  }

		  @Inject Router router;

		  @BindView(R.id.sellerRatingToolbar)
		  Toolbar toolbar;
			  
		  @BindView(R.id.txtUserScore)
		  TextView txtUserScore;

		  /**
		   * Six band containers, one for each score range tested in showUserPosition.
		   */
		  @BindView(R.id.container150)
		  RelativeLayout container150;

		  @BindView(R.id.container100)
		  RelativeLayout container100;
		
		  @BindView(R.id.container90)
		  RelativeLayout container90;
		  
		  @BindView(R.id.container89)
		  RelativeLayout container89;
		  
		  @BindView(R.id.container69)
		  RelativeLayout container69;
		  
		  @BindView(R.id.container50)
		  RelativeLayout container50;
		  
		  @Inject SellerRatingPresenter presenter;

  /**
   * Builds a new marker image on every call, aligned to the start edge and centred vertically in
   * its band, so a second call leaves two markers. The checks run in ascending order and the first
   * match wins. For index 95, the tests against 50, 69 and 89 fail and index < 100 picks
   * container90. Any value of 150 or more lands in container150.
   */
  @Override
  public void showUserPosition(int index) {

        RelativeLayout.LayoutParams youIndicatorLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        youIndicatorLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        youIndicatorLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        youIndicatorLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        ImageView youIndicatorImageView = new ImageView(this);
        youIndicatorImageView.setImageResource(R.drawable.you_indicator);
        youIndicatorImageView.setLayoutParams(youIndicatorLayoutParams);

        // Put the indicator into the score band that contains the user's score
        if (index < 50) container50.addView(youIndicatorImageView);
        else if (index < 69) container69.addView(youIndicatorImageView);
        else if (index < 89) container89.addView(youIndicatorImageView);
        else if (index < 100) container90.addView(youIndicatorImageView);
        else if (index < 150) container100.addView(youIndicatorImageView);
        else container150.addView(youIndicatorImageView);
  }

       
          /**
           * Opens the fees page in a web view whose intent is built by the injected router, so
           * injection must already have happened.
           */
          @Override
          public void openFeesPage() {
                  startActivity(router.createWebViewIntent(this, null, "https://www.marketplace.example/fees?app=y"));
                  overridePendingTransition(R.anim.right_to_left, R.anim.darken);
          }

          /**
           * A tap on the bottom bar is only forwarded to the presenter, which decides the outcome.
           */
          @OnClick(R.id.bottomBar)
          void onLearnMoreClick() {
                  presenter.onCloseClicked();
          }
  
          /**
           * The closing animation is applied after super.finish so that it overrides the default
           * exit transition.
           */
          @Override
          public void finish() {
                      super.finish();
                      overridePendingTransition(R.anim.noanim, R.anim.top_to_bottom);
          }
          
          /**
           * Opens the seller score screen directly, without going through the presenter.
           */
          @OnClick(R.id.container_seller_score)
          void onSellerScoreClick() {
        	  startActivity(new Intent(this, SellerScoreActivity.class));
              overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.darken);			  
          }

          @Override
            protected void onCreate(Bundle savedInstanceState)
            {
                      super.onCreate(savedInstanceState);
                      setContentView(R.layout.fragment_seller_rating);
                      ButterKnife.bind(this);

                      setupToolbar(toolbar);

                      // Injection has to come before the presenter calls below, because presenter
                      // stays null until this runs.
                      App.Components.get(this)
                                  .createSellerRatingActivitySubcomponent(new SellerRatingActivityModule(this))
                                  .injectActivity(this);
                      presenter.loadUser();

                      presenter.showSellerScore();
              }
}
