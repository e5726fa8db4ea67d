/*
 * Wires MultiBoxConditionFragment's four condition switches and its two buttons to the fragment's
 * fields and handler methods, and later undoes that wiring. The constructor looks up each view in
 * the inflated layout and assigns the switch fields. It attaches listeners that forward checked
 * changes, touches and clicks straight to the fragment, and keeps its own reference to every view
 * that got a listener. unbind uses those references to detach the listeners, nulls the fragment's
 * fields, and may run only once per binding.
 */
package com.zenvavex.goat.sell.selling.multiBoxCondition.fragment.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class MultiBoxConditionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the binding as already released.
   */
  private MultiBoxConditionFragment target;

  /**
   * Each view field below exists only so that unbind can remove the listeners set on that view.
   */
  private View viewSwitchGoodCondition;

  private View viewSwitchMissingLid;

  private View viewSwitchBadlyDamaged;

  private View viewSwitchReplacement;

  private View viewBtnClose;

  private View viewBtnOk;

  /**
   * The touch listeners never call performClick, which is what the suppressed lint check reports.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public MultiBoxConditionFragment_ViewBinding(final MultiBoxConditionFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the listed field and methods, if the layout lacks this id. castView likewise
    // fails if the view is not a SwitchCompat.
    view = Utils.findRequiredView(source, R.id.switchGoodCondition, "field 'switchGoodCondition', method 'onBoxConditionChecked', and method 'onSwitchTouch'");
    target.switchGoodCondition = Utils.castView(view, R.id.switchGoodCondition, "field 'switchGoodCondition'", SwitchCompat.class);
    viewSwitchGoodCondition = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Fires for programmatic setChecked calls as well as for taps, so the fragment's
        // mutual-exclusion logic sees both.
        target.onBoxConditionChecked(button, checked);
      }
    });
    // A touch listener runs before the view handles the event itself, so onSwitchTouch returning
    // true keeps a checked switch from toggling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSwitchTouch(v, event);
      }
    });
    // The other three switches repeat the same lookup, cast and listener setup, each with its own
    // id.
    view = Utils.findRequiredView(source, R.id.switchMissingLid, "field 'switchMissingLid', method 'onBoxConditionChecked', and method 'onSwitchTouch'");
    target.switchMissingLid = Utils.castView(view, R.id.switchMissingLid, "field 'switchMissingLid'", SwitchCompat.class);
    viewSwitchMissingLid = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onBoxConditionChecked(button, checked);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSwitchTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchBadlyDamaged, "field 'switchBadlyDamaged', method 'onBoxConditionChecked', and method 'onSwitchTouch'");
    target.switchBadlyDamaged = Utils.castView(view, R.id.switchBadlyDamaged, "field 'switchBadlyDamaged'", SwitchCompat.class);
    viewSwitchBadlyDamaged = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onBoxConditionChecked(button, checked);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSwitchTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchReplacement, "field 'switchReplacement', method 'onBoxConditionChecked', and method 'onSwitchTouch'");
    target.switchReplacement = Utils.castView(view, R.id.switchReplacement, "field 'switchReplacement'", SwitchCompat.class);
    viewSwitchReplacement = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onBoxConditionChecked(button, checked);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSwitchTouch(v, event);
      }
    });
    // The buttons live only in private fields here, because the fragment declares click handlers
    // for them but no view fields.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseClick'");
    viewBtnClose = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so OK or close is not handled
    // several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiBoxConditionFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's hold on the old view hierarchy, so the fragment
    // must not use the switches after this point.
    target.switchGoodCondition = null;
    target.switchMissingLid = null;
    target.switchBadlyDamaged = null;
    target.switchReplacement = null;

    ((CompoundButton) viewSwitchGoodCondition).setOnCheckedChangeListener(null);
    // Listeners are removed before the references are dropped, because these fields are the only
    // handle this code has on the views.
    viewSwitchGoodCondition.setOnTouchListener(null);
    viewSwitchGoodCondition = null;
    ((CompoundButton) viewSwitchMissingLid).setOnCheckedChangeListener(null);
    viewSwitchMissingLid.setOnTouchListener(null);
    viewSwitchMissingLid = null;
    ((CompoundButton) viewSwitchBadlyDamaged).setOnCheckedChangeListener(null);
    viewSwitchBadlyDamaged.setOnTouchListener(null);
    viewSwitchBadlyDamaged = null;
    ((CompoundButton) viewSwitchReplacement).setOnCheckedChangeListener(null);
    viewSwitchReplacement.setOnTouchListener(null);
    viewSwitchReplacement = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
