/*
 * Gives typed access to the child views of a drops_item_view layout whose root is a DropsItemView.
 * inflate builds the layout and hands its root to bind. bind looks up each required child by id
 * once, in a fixed order, and stops at the first one that is absent. A returned binding therefore
 * never holds a null field, and the fields are final, set only in the private constructor.
 */
package com.nortevan.blackfriday.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.drops.CountDownView;
import com.nortevan.blackfriday.drops.DropsItemView;
import com.nortevan.blackfriday.drops.R;

public final class DropsItemViewBinding implements ViewBinding {
    private final DropsItemView rootView;

    public final TextView dropHoursCountDown;

    public final ImageView dropImage;

    public final TextView dropName;

    public final TextView dropPrice;

    /**
     * Unlike the hours countdown, which is a plain TextView, the seconds countdown is a
     * CountDownView.
     */
    public final CountDownView dropSecondsCountdown;

    public final TextView dropTime;

    public final TextView dropYear;

    public final TextView enterDrop;

    public final TextView soldOut;

    private DropsItemViewBinding(DropsItemView rootView, TextView dropHoursCountDown,
            ImageView dropImage, TextView dropName, TextView dropPrice,
            CountDownView dropSecondsCountdown, TextView dropTime, TextView dropYear,
            TextView enterDrop, TextView soldOut) {
        this.rootView = rootView;
        this.dropHoursCountDown = dropHoursCountDown;
        this.dropImage = dropImage;
        this.dropName = dropName;
        this.dropPrice = dropPrice;
        this.dropSecondsCountdown = dropSecondsCountdown;
        this.dropTime = dropTime;
        this.dropYear = dropYear;
        this.enterDrop = enterDrop;
        this.soldOut = soldOut;
    }

    @Override
    public DropsItemView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params from the XML are not resolved against any
     * container.
     */
    public static DropsItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DropsItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while leaving the actual add to the step below.
        View root = inflater.inflate(R.layout.drops_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id before searching, so when a view is missing, id still names the
     * one that failed. The lookup order decides which missing id gets reported when several are
     * absent.
     */
    public static DropsItemViewBinding bind(View rootView) {
        int id;
        // The labelled block lets every failed lookup break out to one shared error path below
        // instead of repeating the throw for each view.
        missingId: {
            id = R.id.dropHoursCountDown;
            TextView dropHoursCountDown = ViewBindings.findChildViewById(rootView, id);
            if (dropHoursCountDown == null) {
                break missingId;
            }

            id = R.id.dropImage;
            ImageView dropImage = ViewBindings.findChildViewById(rootView, id);
            if (dropImage == null) {
                break missingId;
            }

            id = R.id.dropName;
            TextView dropName = ViewBindings.findChildViewById(rootView, id);
            if (dropName == null) {
                break missingId;
            }

            id = R.id.dropPrice;
            TextView dropPrice = ViewBindings.findChildViewById(rootView, id);
            if (dropPrice == null) {
                break missingId;
            }

            id = R.id.dropSecondsCountdown;
            CountDownView dropSecondsCountdown = ViewBindings.findChildViewById(rootView, id);
            if (dropSecondsCountdown == null) {
                break missingId;
            }

            id = R.id.dropTime;
            TextView dropTime = ViewBindings.findChildViewById(rootView, id);
            if (dropTime == null) {
                break missingId;
            }

            id = R.id.dropYear;
            TextView dropYear = ViewBindings.findChildViewById(rootView, id);
            if (dropYear == null) {
                break missingId;
            }

            id = R.id.enterDrop;
            TextView enterDrop = ViewBindings.findChildViewById(rootView, id);
            if (enterDrop == null) {
                break missingId;
            }

            id = R.id.soldOut;
            TextView soldOut = ViewBindings.findChildViewById(rootView, id);
            if (soldOut == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a DropsItemView; any other root type
            // throws ClassCastException, which this method does not catch.
            return new DropsItemViewBinding((DropsItemView) rootView, dropHoursCountDown, dropImage, dropName, dropPrice, dropSecondsCountdown, dropTime, dropYear, enterDrop, soldOut);
        }
        // getResourceName turns the numeric id into its resource name, such as
        // "<package>:id/dropPrice", so the exception message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
