/*
 * Shows a learn-more screen about used shoes, with a title, a description, a paged image gallery
 * using a radio group as its page indicator, and an OK button that closes the screen. Once the
 * first layout pass is done, the title and description each slide down 25dp. When the
 * description's slide ends, it is pushed clear of the OK button if needed, the gallery's images
 * are swapped for three new ones, and the indicator and button are made visible. A page listener
 * scales images so the settled page sits at 1.0 and its neighbours at 0.9, blending between the
 * two while swiping. Stopping the activity cancels the description's slide.
 */
package com.zenvavex.goat.sell.selling.learnMoreShoeCondition.activity.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.base.activity.BaseActivity;
import com.zenvavex.goat.view.image.ImageFragment;
import com.zenvavex.goat.view.image.ImageFragmentAdapter;

public class ShoeConditionLearnMoreActivity extends BaseActivity {

    @BindView(R.id.selling_learn_more_title)
    TextView txtTitle;

    @BindView(R.id.selling_learn_more_description)
    TextView txtDescription;

    @BindView(R.id.selling_learn_more_view_pager)
    ViewPager viewPager;

    @BindView(R.id.selling_learn_more_radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.selling_learn_more_button_ok)
    Button btnOk;

    /**
     * Starts with a single drawable and gets three images when the description slide ends. The
     * page listener reads the pages' fragments back from it.
     */
    private ImageFragmentAdapter pagerAdapter;

    /**
     * Holds only the description animator, so onStop can cancel it.
     */
    private ObjectAnimator animator;

    private void onOkClicked(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_selling_learn_more);
        // Must follow setContentView, because the bound views are looked up in the content just
        // set.
        ButterKnife.bind(this);

        pagerAdapter = new ImageFragmentAdapter(getSupportFragmentManager(), R.drawable.img_sell_worn);
        viewPager.setAdapter(pagerAdapter);

        // Pages are separated by 12dp. Keeping up to three offscreen pages alive means the
        // neighbour fragments that the scale code fetches usually exist.
        viewPager.setPageMargin((int) DisplayUtils.dpToPx(this, 12));
        viewPager.setOffscreenPageLimit(3);

        // Marks the first indicator as selected, which requires the group to have at least one
        // child.
        radioGroup.check(radioGroup.getChildAt(0).getId());

        txtTitle.setText(R.string.seller_101_used_title);
        txtDescription.setText(R.string.seller_101_used_description);

        RelativeLayout.LayoutParams viewPagerParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        // Example: on a 1920px-tall screen at 3x density, the pager height is 1920 - 144 = 1776px.
        viewPagerParams.height = DisplayUtils.getScreenHeight(this) - (int) DisplayUtils.dpToPx(this, 48);

        // Positions from getY are only meaningful after layout, so the animations wait for the
        // first global layout.
        btnOk.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the animation setup run only once, even though
                // layout passes repeat.
                btnOk.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The title moves from its laid-out y to y + 25dp over 400ms, after a 500ms delay.
                ObjectAnimator animator = ObjectAnimator.ofFloat(txtTitle, "y", txtTitle.getY(), txtTitle.getY() + DisplayUtils.dpToPx(ShoeConditionLearnMoreActivity.this, 25));
                animator.setDuration(400);
                animator.setStartDelay(500);
                animator.start();

                // The description uses the same timing as the title, so the two slide together.
                ShoeConditionLearnMoreActivity.this.animator = ObjectAnimator.ofFloat(txtDescription, "y", txtDescription.getY(), txtDescription.getY() + DisplayUtils.dpToPx(ShoeConditionLearnMoreActivity.this, 25));
                ShoeConditionLearnMoreActivity.this.animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // The bottom edge of the description after it has slid down.
                        float descpriptionBottom = txtDescription.getY() + txtDescription.getHeight();

                        // Keep the description clear of the OK button
                        if(descpriptionBottom > btnOk.getY()) {
                            // Here diff works out to display height minus the button's y. Example:
                            // display 1920, button at 1700 gives spaceLeft + overlap = 220.
                            float spaceLeft = DisplayUtils.getDisplayHeight(ShoeConditionLearnMoreActivity.this) - descpriptionBottom;
                            float diff = spaceLeft + (descpriptionBottom - btnOk.getY());

                            RelativeLayout.LayoutParams descriptionParams = (RelativeLayout.LayoutParams) txtDescription.getLayoutParams();
                            // Sets 30dp side margins and a 20dp top margin, plus a bottom margin
                            // of diff plus 10dp so the text is lifted above the button.
                            descriptionParams.setMargins((int) DisplayUtils.dpToPx(ShoeConditionLearnMoreActivity.this, 30), (int) DisplayUtils.dpToPx(ShoeConditionLearnMoreActivity.this, 20), (int) DisplayUtils.dpToPx(ShoeConditionLearnMoreActivity.this, 30), (int) diff + (int) DisplayUtils.dpToPx(ShoeConditionLearnMoreActivity.this, 10));
                            txtDescription.requestLayout();
                        }

                        // Keys are page positions 0 to 2, so the gallery grows to three pages.
                        SparseIntArray images = new SparseIntArray();
                        images.put(0, R.drawable.img_sell_worn2);
                        images.put(1, R.drawable.img_sell_worn3);
                        images.put(2, R.drawable.img_sell_worn4);

                        pagerAdapter.setDrawableResources(images);

                        // The indicator and OK button appear only after the slide finishes.
                        radioGroup.setVisibility(View.VISIBLE);
                        btnOk.setVisibility(View.VISIBLE);
                    }
                });
                ShoeConditionLearnMoreActivity.this.animator.setDuration(400);
                ShoeConditionLearnMoreActivity.this.animator.setStartDelay(500);
                ShoeConditionLearnMoreActivity.this.animator.start();
            }
        });

        btnOk.setOnClickListener((view) -> onOkClicked(view));


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Assumes the adapter already holds a fragment for the page being scrolled from.
                ImageFragment current = (ImageFragment) pagerAdapter.getRegisteredFragment(position);

                // Example: halfway through a swipe (offset 0.5), factor is 0.05, so both the
                // current page and the next one are scaled to 0.95.
                float factor = 0.1f * positionOffset;

                current.setImageScale(1.0f - factor);

                // On the last page there is no next page to grow.
                if((position + 1) < viewPager.getAdapter().getCount()) {
                    ((ImageFragment) ((ImageFragmentAdapter) viewPager.getAdapter()).getRegisteredFragment(position + 1)).setImageScale(0.9f + factor);
                }
            }

            @Override
            public void onPageSelected(int position) {

                // Indicator child index equals page index, so the group needs at least as many
                // children as there are pages.
                radioGroup.check(radioGroup.getChildAt(position).getId());

                if((viewPager.getCurrentItem() + 1) < viewPager.getAdapter().getCount()) {
                    ((ImageFragment) ((ImageFragmentAdapter) viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem() + 1)).setImageScale(0.9f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once scrolling stops, the settled page is reset to full size and its neighbours
                // to 0.9. This corrects any leftover partial scale from the swipe.
                if(state == ViewPager.SCROLL_STATE_IDLE) {
                    ((ImageFragment) ((ImageFragmentAdapter) viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem())).setImageScale(1.0f);

                    if(viewPager.getCurrentItem() > 0) {
                        ((ImageFragment) ((ImageFragmentAdapter) viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem() - 1)).setImageScale(0.9f);
                    }

                    if((viewPager.getCurrentItem() + 1) < viewPager.getAdapter().getCount()) {
                        ((ImageFragment) ((ImageFragmentAdapter) viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem() + 1)).setImageScale(0.9f);
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();

        // On Android, cancelling an animator also delivers onAnimationEnd, so the reveal step
        // still runs.
        if (animator != null) {
            animator.cancel();
        }
    }
}
