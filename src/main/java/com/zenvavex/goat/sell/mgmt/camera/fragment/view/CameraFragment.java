/*
 * Drives the sell-flow camera screen. It shows either the live camera surface with a guide
 * overlay, or a captured or remote photo with retake and next buttons, above a horizontal snapping
 * strip of thumbnails. User input (shutter, retake, next, thumbnail scroll, help menu) goes to an
 * injected CameraPresenter, which calls back through the CameraView methods to toggle views,
 * update thumbnails and finish the activity. On create it injects dependencies, hands the product
 * and photo type from the arguments to the presenter, and starts and binds UploadPhotoService,
 * which later receives each saved photo. Capture itself is left to subclasses through resetCapture
 * and savePhoto.
 */
package com.zenvavex.goat.sell.mgmt.camera.fragment.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.android.dialog.InfoDialogFragment;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment2;
import com.zenvavex.goat.dialog.simple.SimpleDialogListener;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.sell.mgmt.adapter.CameraPhoto;
import com.zenvavex.goat.sell.mgmt.adapter.CameraThumbsAdapter;
import com.zenvavex.goat.sell.mgmt.adapter.utils.SpacingItemDecoration;
import com.zenvavex.goat.sell.mgmt.camera.fragment.CameraFragmentModule;
import com.zenvavex.goat.sell.mgmt.camera.fragment.presenter.CameraPresenter;
import com.zenvavex.goat.sell.mgmt.cameraHelp.activity.view.CameraHelpActivity;
import com.zenvavex.goat.services.UploadPhotoService;
import com.zenvavex.goat.utils.CameraBitmapTransformation;
import com.zenvavex.goat.utils.CameraHelpType;
import com.zenvavex.goat.utils.DebouncedClickListener;
import com.zenvavex.goat.view.AutoFitTextureView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import timber.log.Timber;

/**
 * Subclasses supply resetCapture, which runs before every retake, next and thumbnail selection,
 * and they call savePhoto once a capture has been written to a file.
 */
public abstract class CameraFragment extends BaseFragment implements CameraView, TextureView.SurfaceTextureListener {

    @BindView(R.id.sellCameraToolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment_sell_camera_root)
    RelativeLayout root;
    @BindView(R.id.fragment_sell_camera_bottom_container)
    FrameLayout bottomLayout;
    @BindView(R.id.sell_camera_buttons_layout)
    LinearLayout buttonsLayout;
    @BindView(R.id.fragment_sell_camera_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.fragment_sell_camera_bottomLayout)
    RelativeLayout cameraButtonLayout;
    @BindView(R.id.fragment_sell_camera_thumbs_description)
    TextView txtThumbsDescription;
    @BindView(R.id.fragment_sell_camera_cameraButton)
    ImageView cameraButton;
    @BindView(R.id.fragment_sell_camera_retakeButton)
    View retakeButton;
    @BindView(R.id.fragment_sell_camera_nextButton)
    View nextButton;
    @BindView(R.id.fragment_sell_camera_nextText)
    TextView nextText;
    @BindView(R.id.fragment_sell_camera_buttonLayout)
    View buttonLayout;
    @BindView(R.id.fragment_sell_camera_thumbnails_recycler)
    RecyclerView thumbnailRecycler;
    @BindView(R.id.fragment_sell_camera_guideImageView)
    ImageView guideImageView;
    @BindView(R.id.fragment_sell_camera_flash_animation_view)
    FrameLayout flashAnimationView;
    @BindView(R.id.fragment_sell_camera_photoImageView)
    ImageView photoImageView;
    @BindView(R.id.fragment_sell_camera_cameraSurface)
    AutoFitTextureView cameraSurface;

    /**
     * Read by onCreateOptionsMenu; while false, no menu is inflated and the help button
     * disappears.
     */
    private boolean optionsEnabled = true;

    private LinearLayoutManager thumbsLayoutManager;
    /**
     * Null until onServiceConnected delivers the bound service, and null again after
     * onServiceDisconnected; savePhotoResult dereferences it, so a save must not arrive before the
     * binding completes.
     */
    private UploadPhotoService uploadService;
    protected CameraThumbsAdapter thumbsAdapter;
    protected CameraPresenter presenter;
    protected CameraBitmapTransformation glideTransform;
    /**
     * Set by subclasses and passed along with each saved file to the upload service in
     * savePhotoResult.
     */
    protected float orientation;
    /**
     * Holds the layout subscription created in onCreateView; setupThumbnails disposes it on its
     * first emission, and onDestroyView disposes it again.
     */
    private Disposable disposable;

    private void onHelpClick(View view) {
        presenter.showPhotoInfo();
    }

    /**
     * Both inputs are ignored; the new object serves only as a trigger value for combineLatest.
     */
    private static Object combineSignals(Object rootClicks, Object ignore) throws Exception {
        return new Object();
    }

    /**
     * Disposing first means later layout passes do not add more adapters, scroll listeners or item
     * decorations to the same recycler.
     */
    private void setupThumbnails(Object signal) throws Exception {
        disposable.dispose();

        LinearLayoutManager thumbsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        this.thumbsLayoutManager = thumbsLayoutManager;
        thumbnailRecycler.setLayoutManager(thumbsLayoutManager);
        thumbsAdapter = new CameraThumbsAdapter(getContext(), presenter);
        thumbnailRecycler.setAdapter(thumbsAdapter);

        // Snapping makes the strip settle on a single item, after which CameraScrollListener picks
        // the picture to show.
        new LinearSnapHelper().attachToRecyclerView(thumbnailRecycler);

        thumbnailRecycler.addOnScrollListener(new CameraScrollListener());
        thumbnailRecycler.addItemDecoration(new SpacingItemDecoration((int) DisplayUtils.dpToPx(getContext(), 2.5f)));

        // Half the screen width minus half of 50dp lets an item 50dp wide scroll to the horizontal
        // center even at either end; for example, a 1080px screen at 3x density gives 540 - 75 =
        // 465px of padding on each side.
        int paddingEdges = (DisplayUtils.getScreenWidth(getContext()) / 2) - (int) (DisplayUtils.dpToPx(getContext(), 50) / 2);
        ViewCompat.setPaddingRelative(thumbnailRecycler, paddingEdges, 0, paddingEdges, 0);
    }

    private Observable<Object> bottomClicks() {
        // Emits on each layout pass of the bottom container; together with rootClicks it delays
        // thumbnail setup until both views have been measured.
        return RxView.layoutChanges(bottomLayout);
    }

    private Observable<Object> rootClicks() {
        return RxView.layoutChanges(root);
    }

    @Override
    public void setGuideVisible(boolean show) {
        // INVISIBLE rather than GONE keeps the guide's space in the layout, so hiding it does not
        // shift neighbouring views; the other set*Visible toggles do the same, except the progress
        // bar, which uses GONE.
        guideImageView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void scrollToThumbnail(int position) {
        thumbnailRecycler.smoothScrollToPosition(position);
    }

    @Override
    public void notifyThumbChanged(int position) {
        thumbsAdapter.notifyItemChanged(position);
    }

    @Override
    public void setThumbDescVisible(boolean show) {
        txtThumbsDescription.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * -1 clears the text and its tap handler, the tag description gets a tappable underlined
     * suffix, and any other value is shown as a plain string resource.
     */
    private void setThumbDescription(int resId) {
        if (resId == -1) {
            txtThumbsDescription.setText("");
            txtThumbsDescription.setOnClickListener(null);
            return;
        }

        if (resId == R.string.camera_thumb_description_tag) {
            // The <u> markup is what Html.fromHtml turns into the UnderlineSpan that the loop
            // below makes clickable.
            String tagDesc = getString(resId) + "<br/> <u>" + getString(R.string.camera_thumb_no_tag) + "</u>";
            Spanned htmlDescription = Html.fromHtml(tagDesc);
            SpannableStringBuilder spannable = new SpannableStringBuilder(htmlDescription);

            int mLength = tagDesc.length();
            UnderlineSpan[] uSpan = spannable.getSpans(0, mLength - 1, UnderlineSpan.class);
            // Makes the underlined "no tag" text open the no-tag dialog
            for (final UnderlineSpan span : uSpan) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                int flags = spannable.getSpanFlags(span);
                ClickableSpan cs = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        showNoTagDialog();
                    }
                };
                // The clickable span copies the underline's start, end and flags, so only the
                // underlined words respond to taps.
                spannable.setSpan(cs, start, end, flags);
            }

            txtThumbsDescription.setText(spannable);
            txtThumbsDescription.setLinksClickable(true);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            txtThumbsDescription.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            txtThumbsDescription.setText(resId);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOptionsEnabled(boolean enabled) {
        optionsEnabled = enabled;
        // The flag only takes effect when onCreateOptionsMenu runs again, which is why the menu is
        // invalidated here.
        invalidateOptionsMenuSafely();
    }

    @Override
    public void setThumbnailsVisible(boolean show) {
        thumbnailRecycler.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setButtonsVisible(boolean show) {
        buttonsLayout.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setNextLabel(boolean done) {
        if (done) {
            nextText.setText(getResources().getText(R.string.Done));
        } else {
            nextText.setText(getResources().getText(R.string.Next));
        }
    }

    @Override
    public void returnProduct(GoatProduct product) {
        Intent result = new Intent();
        // Uses the same PRODUCT extra and RESULT_OK as onCreate and replaces the result set there.
        result.putExtra("PRODUCT", product);
        getActivity().setResult(Activity.RESULT_OK, result);
    }

    @Override
    public void finishCamera() {
        getActivity().finish();
    }

    @Override
    public void refreshThumbnails() {
        thumbsAdapter.notifyDataSetChanged();
    }

    @Override
    public void addThumbnail(CameraPhoto photo) {
        thumbsAdapter.addItem(photo);
    }

    /**
     * Each helper checks visibility before setting it, so views that already match are left alone;
     * the photo pair and the camera pair are always called in opposite directions, so only one
     * mode shows at a time.
     */
    private void showPhotoViews() {
        if (buttonLayout.getVisibility() != View.VISIBLE) {
            buttonLayout.setVisibility(View.VISIBLE);
        }
        if (photoImageView.getVisibility() != View.VISIBLE) {
            photoImageView.setVisibility(View.VISIBLE);
        }
    }

    private void hidePhotoViews() {
        if (buttonLayout.getVisibility() != View.GONE) {
            buttonLayout.setVisibility(View.GONE);
        }
        if (photoImageView.getVisibility() != View.GONE) {
            photoImageView.setVisibility(View.GONE);
        }
    }

    private void showCameraViews() {
        if (cameraSurface.getVisibility() != View.VISIBLE) {
            cameraSurface.setVisibility(View.VISIBLE);
        }
        if (cameraButtonLayout.getVisibility() != View.VISIBLE) {
            cameraButtonLayout.setVisibility(View.VISIBLE);
        }
        if (guideImageView.getVisibility() != View.VISIBLE) {
            guideImageView.setVisibility(View.VISIBLE);
        }
    }

    private void hideCameraViews() {
        if (cameraSurface.getVisibility() != View.GONE) {
            cameraSurface.setVisibility(View.GONE);
        }
        if (cameraButtonLayout.getVisibility() != View.GONE) {
            cameraButtonLayout.setVisibility(View.GONE);
        }
        if (guideImageView.getVisibility() != View.GONE) {
            guideImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Called before each retake, next and thumbnail selection so the subclass can drop any
     * in-progress capture state.
     */
    public abstract void resetCapture();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_sell_camera, container, false);
        ButterKnife.bind(this, layout);
        setupToolbar();

        // resetCapture runs before the presenter call, so the presenter's next step starts from a
        // cleared capture.
        retakeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                resetCapture();
                presenter.retakePhoto();
            }
        });

        nextButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                resetCapture();
                presenter.goToNextPicture();
            }
        });

        cameraButton.setOnClickListener(new DebouncedClickListener() {

            private void updateStroke(ValueAnimator animator) {
                // The cast requires the shutter button's drawable to be a GradientDrawable; each
                // animation frame rewrites its black stroke with the current animated width.
                GradientDrawable d = (GradientDrawable) cameraButton.getDrawable();
                int strokeWidth = (int) animator.getAnimatedValue();
                d.setStroke(strokeWidth, ContextCompat.getColor(getActivity(), R.color.goat_black));
            }

            @Override
            public void onDebouncedClick(View v) {
                // Cancels any pending capture in the presenter, then thickens the shutter ring
                // from 1dp to 3dp over 250ms as visual feedback.
                presenter.cancelCapture();
                ValueAnimator animator = ValueAnimator.ofInt(Math.round(DisplayUtils.dpToPx(getActivity(), 1)),
                        Math.round(DisplayUtils.dpToPx(getActivity(), 3)));
                animator.setDuration(250);
                animator.addUpdateListener(animator1 -> updateStroke(animator1));
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        GradientDrawable d = (GradientDrawable) cameraButton.getDrawable();
                        // Restores the 1dp stroke, so the ring is thick only while the animation
                        // runs.
                        d.setStroke((int) DisplayUtils.dpToPx(getActivity(), 1), ContextCompat.getColor(getActivity(), R.color.goat_black));
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }

                });
                animator.start();
            }

        });
        // combineLatest emits for the first time only after both the root and the bottom container
        // have been laid out, so setupThumbnails can read screen measurements; its first run then
        // disposes this subscription.
        disposable = Observable.combineLatest(rootClicks(), bottomClicks(), (rootClicks, ignore) -> combineSignals(rootClicks, ignore)).
                subscribe(o -> setupThumbnails(o));
        return layout;
    }

    private void setupToolbar() {
        setupToolbar(toolbar)
                .setDisplayShowTitleEnabled(false);
    }

    @Override
    public void setThumbnails(List<CameraPhoto> items) {
        thumbsAdapter.setItems(items);
    }

    @Override
    public void showGuideFor(CameraPhoto photo) {
        // Switches to camera mode first, then fills in the description and guide for this photo.
        hidePhotoViews();
        showCameraViews();
        // The value of getQuality is used as a string resource id, so -1 clears the description.
        setThumbDescription(photo.getQuality());
        // The value of getMinSize is used as a drawable resource id for the guide; -1 means no
        // overlay.
        if (photo.getMinSize() != -1) {
            guideImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), photo.getMinSize()));
        } else {
            guideImageView.setImageDrawable(null);
        }
    }

    @Override
    public void showPhotoItem(CameraPhoto cameraItem) {
        hideCameraViews();
        showPhotoViews();

        // A local file takes precedence over a URL; if both are null, the image view keeps
        // whatever it showed before.
        if (cameraItem.getFile() != null) {
            loadPhotoFile(cameraItem.getFile());
        } else if (cameraItem.getUrl() != null) {
            loadPhotoUrl(cameraItem.getUrl());
        }

        setThumbDescription(R.string.camera_thumb_description_after);
    }

    /**
     * Confirming the dialog asks the presenter to reload pictures; cancel and dismiss do nothing.
     */
    private void showNoTagDialog() {
        SimpleDialogFragment2 dialog = SimpleDialogFragment2.newInstance(getString(R.string.camera_no_tag_dialog_title),
                getString(R.string.camera_no_tag_dialog_description), getString(R.string.ok), getString(R.string.cancel));
        dialog.setListener(new SimpleDialogListener<Void>() {
            @Override
            public void onDialogResult(Void aVoid) {
                presenter.reloadPictures();
            }

            @Override
            public void onDialogCancelled() {

            }

            @Override
            public void onDialogDismissed() {

            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "SimpleDialogFragment2");
    }

    /**
     * Both outcomes of the error dialog close the camera screen.
     */
    @Override
    public void onErrorDialogYesClick(Object tag) {
        finishCamera();
    }

    @Override
    public void onErrorDialogCancel() {
        finishCamera();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Returning before inflation leaves the menu empty while options are disabled.
        if (!optionsEnabled) {
            return;
        }
        CameraFragment fragment = this;
        inflater.inflate(R.menu.camera, menu);

        MenuItem item = menu.findItem(R.id.cameraHelpButton);
        // The listener is set on a view inside the item's action view, so the help tap reaches the
        // presenter through onHelpClick.
        View helpView = item.getActionView().findViewById(R.id.menuItemHelpCamera);
        helpView.setOnClickListener(view -> fragment.onHelpClick(view));
    }

    @Override
    public void openCameraHelp(PhotoType photoType) {
        Intent intent = new Intent(getActivity(), CameraHelpActivity.class);
        // Maps the photo type to a CameraHelpType for the help screen, which then slides up from
        // the bottom.
        intent.putExtra("camera_help_enum_extra", CameraHelpType.fromPhotoType(photoType));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottom_to_top, R.anim.slide_up);
    }

    @Override
    public void onPhotoCleared() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Injection must happen before the presenter is used a few lines below.
        App.Companion.get(getContext())
                .getAppComponent()
                .createCameraFragmentSubcomponent(new CameraFragmentModule(this))
                .inject(this);

        // Both arguments must be present, because the code assumes the caller supplied a product
        // and a PhotoType under these keys.
        GoatProduct product = (GoatProduct) getArguments().getSerializable("com.zenvavex.goat.sell.mgmt.camera.fragment.view.SellCameraFragment.product");
        PhotoType photoType = (PhotoType) getArguments().getSerializable("photo_type");
        presenter.setProduct(product, photoType);

        // A RESULT_OK carrying the product is set up front, so the caller receives the product
        // even if the user leaves without saving.
        Intent result = new Intent();
        result.putExtra("PRODUCT", product);
        getActivity().setResult(Activity.RESULT_OK, result);

        Timber.d("Is Running? " + UploadPhotoService.isServiceRunning);
        // The service is started in the foreground only when its static running flag is false, so
        // reopening the camera does not start it again.
        if (!UploadPhotoService.isServiceRunning) {
            Intent upload = new Intent(getActivity(), UploadPhotoService.class);
            upload.setAction("com.zenvavex.goat.action.startforeground");
            getActivity().startForegroundService(upload);
        }

        // Binding is separate from starting, and the bound instance is what savePhotoResult uses;
        // BIND_AUTO_CREATE creates the service if needed, and BIND_ABOVE_CLIENT marks it as more
        // important than this app's process.
        if (uploadService == null) {
            Timber.d("Is Null!!! Now Binding");
            Intent serviceIntent = new Intent(getActivity(), UploadPhotoService.class);
            getActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT);
        }
    }

    /**
     * Defines callbacks for service binding, passed to bindService()
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // The cast expects the in-process LocalBinder of UploadPhotoService, which gives
            // direct access to the service object.
            UploadPhotoService.LocalBinder binder = (UploadPhotoService.LocalBinder) service;
            uploadService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            uploadService = null;
        }
    };

    @Override
    public void onDestroy() {
        // Pairs with the bindService call in onCreate and runs on every destroy, whether or not
        // the connection was established.
        getActivity().unbindService(serviceConnection);
        super.onDestroy();
    }

    public void loadPhotoFile(File file) {
        // Local captures pass through glideTransform before they are displayed.
        Glide.with(this)
                .load(file)
                .apply(new RequestOptions()
                        .transform(glideTransform))
                .into(photoImageView);
    }

    public void loadPhotoUrl(String url) {
        // Remote photos bypass both the memory and the disk cache, so each load fetches the URL
        // again; a black placeholder fills the view in the meantime.
        Glide.with(this)
                .load(url)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.goat_black))))
                .into(photoImageView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A device without a camera closes the screen at once; otherwise the presenter loads the
        // existing pictures.
        if (!getActivity().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            getActivity().finish();
        } else {
            presenter.loadPictures();
        }
    }

    /**
     * Entry point for subclasses once a capture has been written to a file.
     */
    protected void savePhoto(File file) {
        presenter.onPhotoCaptured(file);
    }

    @Override
    public void savePhotoResult(int pagePosition, PhotoType photoType, File file) {
        // Queues the file with the current orientation for processing and upload, then sets
        // RESULT_OK with no data, which replaces the product extra set earlier.
        uploadService.processAndQueuePhoto(pagePosition, photoType, orientation, file);
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so if connectivity was lost while the screen was away, the
        // unavailable dialog appears on return.
        if (!DisplayUtils.isConnected(getActivity())) {
            showUnavailableDialog(getFragmentManager());
        }
    }

    /**
     * Removes any fragment tagged with SimpleDialogFragment's error tag in the same transaction
     * before showing the info dialog; show(ft, tag) adds the dialog and commits the transaction.
     */
    public static void showUnavailableDialog(FragmentManager parent) {
        FragmentTransaction ft = parent.beginTransaction();
        Fragment prev = parent.findFragmentByTag(SimpleDialogFragment.Companion.getTAG_ERROR());
        if (prev != null) {
            ft.remove(prev);
        }
        InfoDialogFragment.Companion companion = InfoDialogFragment.Companion;
        companion.newInstance().show(ft, companion.getTag());
    }

    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Selects a picture only when scrolling stops and the snap helper has settled, using the first
     * visible item position.
     */
    private class CameraScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                resetCapture();

                int position = getThumbsLayoutManager(CameraFragment.this).findFirstVisibleItemPosition();
                presenter.selectPicture(position);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Ends the layout subscription even if setupThumbnails never ran, and lets the presenter
        // release its resources while the fragment instance may still live on.
        super.onDestroyView();
        disposable.dispose();
        presenter.release();
    }

    /**
     * These static accessors give other classes in this package access to private fields and
     * methods.
     */
    static LinearLayoutManager getThumbsLayoutManager(CameraFragment fragment) {
        return fragment.thumbsLayoutManager;
    }

    static void setUploadService(CameraFragment fragment, UploadPhotoService uploadService) {
        fragment.uploadService = uploadService;
    }

    static void showNoTagDialogFor(CameraFragment fragment) {
        fragment.showNoTagDialog();
    }
}
