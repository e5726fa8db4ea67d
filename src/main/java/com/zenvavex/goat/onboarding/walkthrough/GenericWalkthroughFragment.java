/*
 * Shows one walkthrough page whose title, description and image come from resource ids passed in
 * the fragment arguments. onCreate reads the three ids under the WALKTHROUGH_TITLE,
 * WALKTHROUGH_IMAGE and WALKTHROUGH_DESC keys. onCreateView then inflates the layout, binds the
 * views and fills them, and it gives one specific image a width set by its constraints.
 */
package com.zenvavex.goat.onboarding.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.R;
import com.zenvavex.goat.base.fragment.BaseFragment;

/**
 * A fragment containing walkthrough content.
 */
public class GenericWalkthroughFragment extends BaseFragment {
    /**
     * Resource ids taken from the arguments. A missing key reads as 0, and 0 names no string
     * resource, so the creator must supply all three ids.
     */
    private int titleRes, imageRes, descRes;

    @BindView(R.id.walkthroughTitle)
    TextView titleTextView;

    @BindView(R.id.walkthroughDesc)
    TextView descTextView;

    @BindView(R.id.walkthroughImage)
    ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle set.
        titleRes = getArguments().getInt("WALKTHROUGH_TITLE");
        imageRes = getArguments().getInt("WALKTHROUGH_IMAGE");
        descRes = getArguments().getInt("WALKTHROUGH_DESC");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generic_walkthrough, container, false);
        unbinder = ButterKnife.bind(this, view);
        titleTextView.setText(getString(titleRes));
        descTextView.setText(getString(descRes));
        imageView.setImageResource(imageRes);

        // Only walkthrough_image_2 gets this change; every other image keeps the width given in
        // the layout. The params object is changed in place before the first layout pass, so the
        // change takes effect without calling setLayoutParams.
        if(imageRes == R.drawable.walkthrough_image_2) {
            // A width of 0 lets the constraints size the image.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            params.width = 0;
        }

        return view;
    }
}
