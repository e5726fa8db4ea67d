// Stand-in for the Embrace SDK (not served by the registry): only the members this app calls.
package io.embrace.android.embracesdk;

import android.view.View;

/** Click hooks that the app calls at the start of its listeners; nothing is recorded in this build. */
public final class ViewSwazzledHooks {
    private ViewSwazzledHooks() {
    }

    public static final class OnClickListener {
        private OnClickListener() {
        }

        public static void _preOnClick(View.OnClickListener listener, View view) {
        }
    }

    public static final class OnLongClickListener {
        private OnLongClickListener() {
        }

        public static void _preOnLongClick(View.OnLongClickListener listener, View view) {
        }
    }
}
