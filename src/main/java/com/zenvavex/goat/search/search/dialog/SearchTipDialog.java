/*
 * Shows a dialog whose content is inflated from dialog_search_tip. ButterKnife binds the view in
 * onCreateView and releases it in onDestroyView, and onOkClick dismisses the dialog.
 */
package com.zenvavex.goat.search.search.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvavex.goat.R;

/**
 * The search tip that SellSearchFragment shows from its info button; its OK button (bound by
 * SearchTipDialog_ViewBinding) closes it.
 */
public class SearchTipDialog extends DialogFragment {
    private Unbinder unbinder;

    /**
     * Takes no arguments, so the dialog has no Bundle state to restore.
     */
    public static SearchTipDialog newInstance() {
        return new SearchTipDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_search_tip, container, false);
        // The Unbinder is kept so the bindings made here can be released when the view is
        // destroyed.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void onOkClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set once onCreateView has run, so the null check covers a destroy that
        // happens without that call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
