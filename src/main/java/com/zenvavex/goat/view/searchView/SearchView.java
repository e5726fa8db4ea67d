/*
 * A search bar made of a SearchEditText and a cancel text. Typing the first character shows the
 * clear icon and animates the edit text's right margin from 0 to 72dp, then reveals the cancel
 * text. Clicking cancel animates the margin back to 0, clears the text, hides the cancel text,
 * restores the search icon and notifies SearchViewListener. The ButterKnife binding routes the
 * text and click events into onTextChanged and onCancelClick.
 */
package com.zenvavex.goat.view.searchView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.view.SearchEditText;

public class SearchView extends RelativeLayout {
    @BindView(R.id.et_search)
    SearchEditText etSearch;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    /**
     * Set while the show animation runs, so further typing cannot start a second one before the
     * cancel text becomes visible.
     */
    private boolean cancelAnimating;
    /**
     * This may be null; onCancelClick checks it before calling.
     */
    private SearchViewListener listener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_search, this);
        // Binding happens after inflation, because the bound views are children of the inflated
        // layout.
        ButterKnife.bind(this);
    }

    private void updateMarginHide(ValueAnimator animation) {
        RelativeLayout.LayoutParams editTextLayoutParams = (LayoutParams) etSearch.getLayoutParams();
        // The animated integer is the margin in pixels, applied on each frame.
        editTextLayoutParams.rightMargin = (Integer) animation.getAnimatedValue();
        etSearch.setLayoutParams(editTextLayoutParams);
    }

    @OnClick(R.id.txt_cancel)
    void onCancelClick() {
        // This shrinks the edit text's right margin from 72dp to 0 over 500 ms, giving back the
        // space the cancel text occupied.
        ValueAnimator hideCancelAnimator = ValueAnimator.ofInt((int) DisplayUtils.dpToPx(getContext(), 72.0f), 0);
        hideCancelAnimator.setDuration(500);
        hideCancelAnimator.addUpdateListener(animation -> updateMarginHide(animation));
        hideCancelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                etSearch.showSearchIcon();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Clearing the text fires onTextChanged with an empty value, which does nothing,
                // so the show animation is not restarted.
                etSearch.setText("");
                txtCancel.setVisibility(View.GONE);
            }
        });
        hideCancelAnimator.start();

        if (listener != null) {
            // The listener is called right away, not when the animation ends.
            listener.onSearchCanceled();
        }
    }

    private void updateMarginShow(ValueAnimator animation) {
        RelativeLayout.LayoutParams editTextLayoutParams = (LayoutParams) etSearch.getLayoutParams();
        editTextLayoutParams.rightMargin = (Integer) animation.getAnimatedValue();
        etSearch.setLayoutParams(editTextLayoutParams);
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChanged(Editable s) {
        // An empty text is ignored, so deleting every character neither hides the cancel text nor
        // reverses the margin.
        if (s.length() > 0) {
            etSearch.showClearIcon();

            // The show animation runs only once per appearance; it is skipped while it is running
            // or while the cancel text is already visible.
            if (!cancelAnimating && txtCancel.getVisibility() != View.VISIBLE) {
                ValueAnimator showCancelAnimator2 = ValueAnimator.ofInt(0, (int) DisplayUtils.dpToPx(getContext(), 72.0f));
                showCancelAnimator2.setDuration(500);
                showCancelAnimator2.addUpdateListener(animation -> updateMarginShow(animation));
                showCancelAnimator2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cancelAnimating = false;
                        // The cancel text appears only after the margin has reached 72dp and made
                        // room for it.
                        txtCancel.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        cancelAnimating = true;
                    }
                });
                showCancelAnimator2.start();
            }
        }
    }

    public void setSearchViewListener(SearchViewListener listener) {
        this.listener = listener;
    }
}
