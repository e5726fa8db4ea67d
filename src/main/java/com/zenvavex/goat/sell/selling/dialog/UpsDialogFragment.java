package com.zenvavex.goat.sell.selling.dialog;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvavex.goat.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Tells a seller that shipments go out through UPS. The link searches for a nearby UPS location;
 * OK closes the dialog.
 */
public class UpsDialogFragment extends DialogFragment {

    TextView txtFindUps;

    private Unbinder unbinder;

    public static UpsDialogFragment newInstance() {
        return new UpsDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ups, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void onFindUpsClick() {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, txtFindUps.getText().toString());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app on the device handles searches; the dialog stays open.
        }
    }

    void onOkClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
