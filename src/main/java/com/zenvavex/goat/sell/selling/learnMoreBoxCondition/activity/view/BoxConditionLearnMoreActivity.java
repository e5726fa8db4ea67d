/*
 * Shows an explainer screen for box condition. It opens with one damaged-box image in a pager
 * sized from the screen width, with a fixed title and description. After the first layout, the
 * title and description each slide 25dp down. When the description slide ends, the adapter gets
 * three more drawables, the description may be pushed above the OK button, and the page indicators
 * and OK button appear. While paging, the current and neighbouring images scale between 0.9 and 1.
 * OK closes the activity, and onStop cancels the description animation if one was created.
 */
package com.zenvavex.goat.sell.selling.learnMoreBoxCondition.activity.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.base.activity.BaseActivity;
import com.zenvavex.goat.view.GoatButton;
import com.zenvavex.goat.view.image.ImageFragment;
import com.zenvavex.goat.view.image.ImageFragmentAdapter;

public class BoxConditionLearnMoreActivity extends BaseActivity {

  @BindView(R.id.selling_learn_more_view_pager) ViewPager viewPager;
  @BindView(R.id.selling_learn_more_radio_group) RadioGroup radioGroup;
  @BindView(R.id.selling_learn_more_title) TextView txtTitle;
  @BindView(R.id.selling_learn_more_description) TextView txtDescription;
  @BindView(R.id.selling_learn_more_button_ok) GoatButton btnOk;

  private ImageFragmentAdapter adapter;
  private ObjectAnimator animator;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_selling_learn_more);
    ButterKnife.bind(this);

    // The adapter begins with this single drawable. The other pages are supplied only when the
    // description animation ends.
    adapter = new ImageFragmentAdapter(getSupportFragmentManager(), R.drawable.img_sell_damaged);

    viewPager.setAdapter(adapter);
    viewPager.setPageMargin((int) DisplayUtils.dpToPx(this, 12f));
    // This keeps pages within three of the current one attached, so their neighbours stay alive
    // while swiping.
    viewPager.setOffscreenPageLimit(3);
    // The indicator's child index equals the page index, so child 0 marks the first page. The
    // group must have at least one child.
    radioGroup.check(radioGroup.getChildAt(0).getId());
    txtTitle.setText(R.string.seller_101_damaged_box_title);
    txtDescription.setText(R.string.seller_101_damaged_box_description);

    ((RelativeLayout.LayoutParams) viewPager.getLayoutParams()).height =
        DisplayUtils.getScreenWidth(this) - (int) DisplayUtils.dpToPx(this, 48f);

    // Positions read by getY are not final until layout, so the animations wait for it. The
    // listener removes itself so they start only once.
    btnOk.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
        .OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        btnOk.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // This title animator is local, so onStop does not cancel it. It runs 400ms after a 500ms
        // delay.
        ObjectAnimator animator = ObjectAnimator.ofFloat(txtTitle, "y",
            txtTitle.getY(), txtTitle.getY() + DisplayUtils.dpToPx(BoxConditionLearnMoreActivity.this, 25));
        animator.setDuration(400);
        animator.setStartDelay(500);
        animator.start();

        // The description animator is stored in the field so onStop can cancel it.
        BoxConditionLearnMoreActivity.this.animator = ObjectAnimator.ofFloat(txtDescription, "y",
            txtDescription.getY(), txtDescription.getY()
                + DisplayUtils.dpToPx(BoxConditionLearnMoreActivity.this, 25));

        BoxConditionLearnMoreActivity.this.animator.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            // Keep the description clear of the OK button when they overlap.
            float yAfter = txtDescription.getY() + txtDescription.getHeight();
            if (yAfter > btnOk.getY()) {
              // This reduces to screen height minus the button's top. Example: screen 1920, button
              // y 1700, bottom 1750 gives 1920 − 1750 + 50 = 220. The bottom margin is then 220
              // plus 10dp.
              float margin = DisplayUtils.getScreenHeight(BoxConditionLearnMoreActivity.this) - yAfter
                  + (yAfter - btnOk.getY());

              ((RelativeLayout.LayoutParams) txtDescription.getLayoutParams())
                  .setMargins((int) DisplayUtils.dpToPx(BoxConditionLearnMoreActivity.this, 30),
                      (int) DisplayUtils.dpToPx(BoxConditionLearnMoreActivity.this, 20),
                      (int) DisplayUtils.dpToPx(BoxConditionLearnMoreActivity.this, 30),
                      (int) margin + (int) DisplayUtils.dpToPx(BoxConditionLearnMoreActivity.this, 10));
              txtDescription.requestLayout();
            }

            // The keys are page positions 0 to 2, mapped to their drawables.
            SparseIntArray array = new SparseIntArray();
            array.put(0, R.drawable.img_sell_damaged2);
            array.put(1, R.drawable.img_sell_damaged3);
            array.put(2, R.drawable.img_sell_damaged4);

            adapter.setDrawableResources(array);
            // Indicators and OK stay hidden until the intro finishes.
            radioGroup.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.VISIBLE);
          }
        });

        BoxConditionLearnMoreActivity.this.animator.setDuration(400);
        BoxConditionLearnMoreActivity.this.animator.setStartDelay(500);

        BoxConditionLearnMoreActivity.this.animator.start();
      }
    });

    btnOk.setOnClickListener(this::onCloseClick);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ((ImageFragment) adapter.getRegisteredFragment(position)).setImageScale(1f - positionOffset * .1f);
        // On the last page there is no next fragment to scale.
        if (position + 1 < viewPager.getAdapter().getCount())
          ((ImageFragment) ((ImageFragmentAdapter) viewPager.getAdapter()).getRegisteredFragment(position + 1))
              .setImageScale(.9f + positionOffset * .1f);
      }

      @Override public void onPageSelected(int position) {
        // The group needs at least as many children as there are pages, or getChildAt returns
        // null.
        radioGroup.check(radioGroup.getChildAt(position).getId());
        if (viewPager.getCurrentItem() + 1 < viewPager.getAdapter().getCount())
          ((ImageFragment) ((ImageFragmentAdapter) viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem() + 1))
              .setImageScale(.9f);
      }

      @Override public void onPageScrollStateChanged(int state) {
        // Once scrolling stops, the scales are reset to exact values: 1 for the current page and
        // 0.9 for each neighbour that exists. This clears partial values left by an unfinished
        // drag.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
          ((ImageFragment) ((ImageFragmentAdapter) viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem())).setImageScale(1f);
          if (viewPager.getCurrentItem() > 0)
            ((ImageFragment) ((ImageFragmentAdapter) viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem() - 1)).setImageScale(
                .9f);
          if (viewPager.getCurrentItem() + 1 < viewPager.getAdapter().getCount())
            ((ImageFragment) ((ImageFragmentAdapter) viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem() + 1)).setImageScale(.9f);
        }
      }
    });
  }

  @Override protected void onStop() {
    super.onStop();

    // The field stays null if no layout pass ran before the activity stopped.
    if (animator != null) {
      animator.cancel();
    }
  }

  /**
   * This is wired to the OK button as a method reference.
   */
  private void onCloseClick(View view) {
    finish();
  }
}
