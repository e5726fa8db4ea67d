// Stand-in for Android-PickerView (not served by the registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

/**
 * A dialog with up to three linked wheels: the second lists the options under the first wheel's
 * choice, the third those under the first two. Confirming passes the three indexes (0 for a level
 * with no options) to the listener.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int submitColor;
    private final int cancelColor;
    private final int textColorCenter;
    private int contentTextSize = 18;
    private View.OnClickListener cancelListener;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int submitColor, int cancelColor,
            int textColorCenter) {
        this.context = context;
        this.listener = listener;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
        this.textColorCenter = textColorCenter;
    }

    public void setContentTextSize(int size) {
        this.contentTextSize = size;
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 != null ? options1 : Collections.emptyList();
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker wheel1 = wheel(layout);
        NumberPicker wheel2 = wheel(layout);
        // All three wheels are always shown, and a level without options appears as one blank
        // item; the library hides the wheel of a level whose list is null.
        NumberPicker wheel3 = wheel(layout);
        fill(wheel1, options1);
        Runnable refresh3 = () -> fill(wheel3, level3(wheel1.getValue(), wheel2.getValue()));
        Runnable refresh2 = () -> {
            fill(wheel2, level2(wheel1.getValue()));
            refresh3.run();
        };
        refresh2.run();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> refresh2.run());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refresh3.run());

        // The picker is a plain dialog in this stub, while the library by default shows its picker
        // over the bottom of the activity's window.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (cancelListener != null) {
                        cancelListener.onClick(layout);
                    }
                })
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOptionsSelect(
                        wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), layout))
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
    }

    private NumberPicker wheel(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(context);
        picker.setTextColor(textColorCenter);
        picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                context.getResources().getDisplayMetrics()));
        picker.setWrapSelectorWheel(false);
        layout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private List<T> level2(int index1) {
        return options2 != null && index1 < options2.size() ? options2.get(index1) : Collections.emptyList();
    }

    private List<T> level3(int index1, int index2) {
        if (options3 == null || index1 >= options3.size()) {
            return Collections.emptyList();
        }
        List<List<T>> under = options3.get(index1);
        return under != null && index2 < under.size() ? under.get(index2) : Collections.emptyList();
    }

    private static <T> void fill(NumberPicker picker, List<T> options) {
        List<T> values = options != null ? options : Collections.emptyList();
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.size() - 1));
        if (values.isEmpty()) {
            picker.setDisplayedValues(new String[] {""});
        } else {
            String[] labels = new String[values.size()];
            for (int i = 0; i < labels.length; i++) {
                // Items show only String.valueOf here; the library shows getPickerViewText() for
                // items that implement its IPickerViewData.
                labels[i] = String.valueOf(values.get(i));
            }
            picker.setDisplayedValues(labels);
        }
        picker.setValue(0);
    }
}
