/*
 * Hosts a single fragment in a fixed container: onCreate inflates the layout from getLayoutResId
 * and then adds the fragment from createFragment unless the container already holds one. Errors
 * are shown as a long toast rather than a dialog.
 */
package com.zenvavex.goat.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenvavex.goat.R;
import com.zenvavex.goat.base.activity.BaseActivity;

@Deprecated
@SuppressLint("Registered")
public class SingleFragmentActivity extends BaseActivity {
    /**
     * Subclasses may override this to supply another layout, but it must still contain a view with
     * the id fragmentContainer, because onCreate looks the fragment up and adds it there.
     */
    protected int getLayoutResId() {
        return R.layout.activity_fragment;
    }

    protected Fragment createFragment() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResId());

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fragmentContainer);

        // After a configuration change the fragment manager restores the earlier fragment into the
        // container, so a new one is created only on first launch instead of being stacked on top.
        if (fragment == null) {
            fragment = createFragment();
            fm.beginTransaction().add(R.id.fragmentContainer, fragment)
                    .commit();
        }
    }

    @Override
    public void showErrorDialog(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
