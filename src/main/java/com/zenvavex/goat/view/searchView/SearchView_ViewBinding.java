/*
 * Connects a SearchView to its child views and handlers. The constructor finds et_search and
 * txt_cancel in source and assigns them to target's fields. It adds a text watcher that forwards
 * afterTextChanged to onTextChanged, and a debouncing click listener that calls onCancelClick.
 * unbind reverses all of this and may run only once.
 */
package com.zenvavex.goat.view.searchView;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.SearchEditText;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  /**
   * These references are kept so that unbind can detach the exact watcher and click listener that
   * were attached.
   */
  private View etSearchView;
  private TextWatcher etSearchTextWatcher;

  private View txtCancelView;

  public SearchView_ViewBinding(SearchView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the message names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", SearchEditText.class);
    etSearchView = view;
    // Only afterTextChanged is forwarded; the other two callbacks are left empty.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onCancelClick'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    // The debouncing listener ignores rapid repeat clicks, so onCancelClick does not run twice in
    // a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchView target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.txtCancel = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;

    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
