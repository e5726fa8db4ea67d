/*
 * Pages through eight camera help images in a ViewPager, with one zoomable image view per page.
 * instantiateItem maps the page index through CameraHelpType to a drawable, inflates a view for it
 * and records that view in imageViews at the same index; destroyItem clears that slot again.
 * applyScale reads the same list, so it works only on pages the pager currently holds.
 * currentImage ends up pointing at whichever view was created or scaled last.
 */
package com.zenvavex.goat.common.adapter.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenvavex.goat.R;
import com.zenvavex.goat.utils.CameraHelpType;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class CameraHelpPagerAdapter extends PagerAdapter {
    /**
     * Public and static, so every adapter instance shares this value. getCount returns it, and
     * each page index from 0 to count-1 is passed to CameraHelpType.fromId.
     */
    public static int count = 8;
    private Context context;
    private SubsamplingScaleImageView currentImage = null;

    /**
     * Indexed by page number; a slot holds null while its page is not instantiated.
     */
    private List<SubsamplingScaleImageView> imageViews = new ArrayList<>();

    public CameraHelpPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only scaleY is set, so the image is stretched vertically, and invalidate requests a redraw.
     * currentPage has to be a page the pager has instantiated, for example page 3 while pages 2 to
     * 4 are loaded.
     */
    public void applyScale(float scale, int currentPage) {
        currentImage = imageViews .get(currentPage);
        currentImage.setScaleY(scale);

        currentImage.invalidate();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // The slot is set to null rather than removed, so every later view keeps its list index
        // equal to its page number.
        imageViews.set(position, null);
    }

    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Every case inflates the same layout; only the drawable resource differs between them.
        switch (CameraHelpType.fromId(position)) {
            case HELP_TAG:
                currentImage = (SubsamplingScaleImageView) inflater.inflate(R.layout.camera_help_layout, null);
                currentImage.setImage(ImageSource.resource( R.drawable.photo_help_tag));
                break;

            case HELP_OUTER:
                currentImage = (SubsamplingScaleImageView) inflater.inflate(R.layout.camera_help_layout, null);
                currentImage.setImage(ImageSource.resource( R.drawable.photo_help_outer));
                break;

            case HELP_INNER:
                currentImage = (SubsamplingScaleImageView) inflater.inflate(R.layout.camera_help_layout, null);
                currentImage.setImage(ImageSource.resource( R.drawable.photo_help_inner));
                break;

            case HELP_TOP:
                currentImage = (SubsamplingScaleImageView) inflater.inflate(R.layout.camera_help_layout, null);
                currentImage.setImage(ImageSource.resource( R.drawable.photo_help_top));
                break;

            case HELP_SOLES:
                currentImage = (SubsamplingScaleImageView) inflater.inflate(R.layout.camera_help_layout, null);
                currentImage.setImage(ImageSource.resource( R.drawable.photo_help_bottom));
                break;

            case HELP_BACK:
                currentImage = (SubsamplingScaleImageView) inflater.inflate(R.layout.camera_help_layout, null);
                currentImage.setImage(ImageSource.resource( R.drawable.photo_help_back));
                break;

            case HELP_BOX:
                currentImage = (SubsamplingScaleImageView) inflater.inflate(R.layout.camera_help_layout, null);
                currentImage.setImage(ImageSource.resource( R.drawable.photo_help_box));
                break;

            case HELP_ISSUES:
                currentImage = (SubsamplingScaleImageView) inflater.inflate(R.layout.camera_help_layout, null);
                currentImage.setImage(ImageSource.resource( R.drawable.photo_help_issues));
                break;
        }

        // The pager can create a page before the pages below it, for example page 5 while pages 0
        // to 4 do not exist yet. Padding the list with nulls up to size 6 makes set(5) valid.
        while (imageViews.size() <= position) {
            imageViews.add(null);
        }
        imageViews.set(position, currentImage);
        container.addView(currentImage);
        return currentImage;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }
}
