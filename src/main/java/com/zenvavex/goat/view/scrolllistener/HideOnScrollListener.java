/*
 * Slides a target view out of sight when a RecyclerView list has moved down, and back in when it
 * has moved up. Direction is judged only when scrolling comes to rest, by comparing the first
 * visible position with the one recorded at the previous rest. The animating and hidden flags are
 * set from the animator callbacks and gate which animation may start, so only one runs at a time.
 */
package com.zenvavex.goat.view.scrolllistener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HideOnScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;
    private View targetView;

    /**
     * The first visible position at the last idle state; it starts at 0, so the first stop further
     * down the list hides the view.
     */
    private int lastFirstVisiblePosition = 0;
    /**
     * The slide distance in pixels, converted from 60dp; at a density of 2.0 this is 120 px.
     */
    private int hideDistance;

    /**
     * True from an animation's start until its end; no new slide begins while it is set.
     */
    private boolean animating;
    /**
     * Becomes true only once the slide-out has finished, and false once the slide-in has finished.
     */
    private boolean hidden;

    public HideOnScrollListener(Context context, GridLayoutManager layoutManager, View targetView) {
        this.hideDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0f, context.getResources().getDisplayMetrics());
        this.layoutManager = layoutManager;
        this.targetView = targetView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Example: stopping at 0 and then at 12 hides the view; a later stop at 5 shows it
            // again.
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // Scrolled down: slide the view out; scrolled up: slide it back in
            if (firstVisibleItemPosition > lastFirstVisiblePosition && !animating && !hidden) {
                targetView.animate().translationYBy((float) hideDistance).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;
                        // GONE after sliding out takes the view out of layout as well as out of
                        // sight.
                        targetView.setVisibility(View.GONE);
                        hidden = true;
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        animating = true;
                    }
                });
            } else if (firstVisibleItemPosition < lastFirstVisiblePosition && !animating && hidden) {
                // The slide moves back by the same distance, returning the view to its starting
                // translation.
                targetView.animate().translationYBy(-(float) hideDistance).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;
                        hidden = false;
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        animating = true;
                        // The view is made visible at the start, so the slide-in can be seen.
                        targetView.setVisibility(View.VISIBLE);
                    }
                });
            }

            // This is updated at every idle state, even when no animation ran, so the next
            // comparison is always against the latest stop.
            lastFirstVisiblePosition = firstVisibleItemPosition;
        }
    }
}
