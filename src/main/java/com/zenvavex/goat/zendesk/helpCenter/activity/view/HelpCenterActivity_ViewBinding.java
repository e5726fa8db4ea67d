/*
 * Connects HelpCenterActivity's annotated fields and handlers to the views of its layout. The
 * constructor finds each view by id in source and stores it on the target, failing if a view is
 * missing or of the wrong type. It then forwards recycler touches to onRecyclerTouch and
 * contact-link clicks to showTicketsActivity. unbind reverses all of this: it nulls the fields,
 * detaches both listeners and drops its own references.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.searchView.SearchView;

public class HelpCenterActivity_ViewBinding implements Unbinder {
    private HelpCenterActivity target;

    /**
     * Kept only so that unbind can remove the listeners attached in the constructor.
     */
    private View recHelpCenterView;
    private View txtContactUsView;

    @SuppressLint("ClickableViewAccessibility")
    public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
        this.target = target;

        // The description string is the text Butter Knife puts in the exception it throws when the
        // id is not found.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.helpCenterToolbar, "field 'toolbar'", Toolbar.class);
        target.rootActivityHelpCenter = Utils.findRequiredViewAsType(source, R.id.root_activity_help_center, "field 'rootActivityHelpCenter'", ConstraintLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.rec_help_center, "field 'recHelpCenter' and method 'onRecyclerTouch'");
        target.recHelpCenter = Utils.castView(view, R.id.rec_help_center, "field 'recHelpCenter'", RecyclerView.class);
        recHelpCenterView = view;
        // The result of onRecyclerTouch is returned unchanged, so its false lets the RecyclerView
        // handle the event normally.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onRecyclerTouch();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.txtDontSee = Utils.findRequiredViewAsType(source, R.id.txt_dont_see, "field 'txtDontSee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_contact_us, "field 'txtContactUs' and method 'showTicketsActivity'");
        target.txtContactUs = Utils.castView(view, R.id.txt_contact_us, "field 'txtContactUs'", TextView.class);
        txtContactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTicketsActivity();
            }
        });
    }

    @Override
    public void unbind() {
        HelpCenterActivity target = this.target;
        // A second unbind finds target null and throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rootActivityHelpCenter = null;
        target.searchView = null;
        target.etSearch = null;
        target.recHelpCenter = null;
        target.progressBar = null;
        target.txtDontSee = null;
        target.txtContactUs = null;

        // The listeners are removed so these views no longer call back into the activity.
        recHelpCenterView.setOnTouchListener(null);
        recHelpCenterView = null;
        txtContactUsView.setOnClickListener(null);
        txtContactUsView = null;
    }
}
