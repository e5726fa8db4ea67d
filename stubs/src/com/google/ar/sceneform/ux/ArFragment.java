// Stand-in for Sceneform/ARCore (com.google.ar.sceneform.ux, not served by any registry here; the AR device and renderer can't be had): only the members this app calls.
package com.google.ar.sceneform.ux;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.rendering.RenderableInstance;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A fragment showing a plain scene view. A tap on it stands for a tap on a detected plane: the
 * GLB model set with {@link #setOnTapPlaneGlbModel} is loaded (not rendered), placed on a new
 * anchor node, and success or failure goes to the listener.
 */
public class ArFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 1010;

    /** Told when a tapped model has been placed or could not be loaded. */
    public interface OnTapModelListener {
        void onModelAdded(RenderableInstance renderableInstance);

        void onModelError(Throwable exception);
    }

    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ArSceneView arSceneView;
    private boolean canRequestDangerousPermissions = true;
    private String glbSource;
    private OnTapModelListener onTapModelListener;

    /** Dangerous permissions the app needs besides the camera. */
    public String[] getAdditionalPermissions() {
        return new String[0];
    }

    /** Whether the app cannot work without AR. */
    public boolean isArRequired() {
        return true;
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    /** While false, {@link #requestDangerousPermissions()} asks for nothing. */
    protected void setCanRequestDangerousPermissions(Boolean canRequestDangerousPermissions) {
        this.canRequestDangerousPermissions = canRequestDangerousPermissions;
    }

    /** Asks for the camera and the additional permissions that are not yet granted. */
    protected void requestDangerousPermissions() {
        if (!canRequestDangerousPermissions) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        for (String permission : getAdditionalPermissions()) {
            if (!permissions.contains(permission)) {
                permissions.add(permission);
            }
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            requestPermissions(missing.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
        }
    }

    /** The model that each tap places; a null source places nothing. */
    public void setOnTapPlaneGlbModel(String glbSource, OnTapModelListener listener) {
        this.glbSource = glbSource;
        this.onTapModelListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        arSceneView = new ArSceneView(requireContext());
        arSceneView.setOnClickListener(v -> placeModel());
        return arSceneView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loader.shutdownNow();
    }

    private void placeModel() {
        final String source = glbSource;
        final OnTapModelListener listener = onTapModelListener;
        if (source == null) {
            return;
        }
        final Context context = requireContext().getApplicationContext();
        loader.execute(() -> {
            try {
                byte[] data = readModel(context, source);
                // A binary glTF file starts with the magic "glTF".
                if (data.length < 12
                        || !"glTF".equals(new String(data, 0, 4, StandardCharsets.US_ASCII))) {
                    throw new IOException("Not a GLB model: " + source);
                }
                RenderableInstance instance = new RenderableInstance(source, data);
                mainHandler.post(() -> {
                    if (arSceneView != null) {
                        arSceneView.getScene().addChild(new AnchorNode());
                    }
                    if (listener != null) {
                        listener.onModelAdded(instance);
                    }
                });
            } catch (Exception e) {
                if (listener != null) {
                    mainHandler.post(() -> listener.onModelError(e));
                }
            }
        });
    }

    /** Reads a model from a URL (http, https, file, content) or from the app's assets. */
    private static byte[] readModel(Context context, String source) throws IOException {
        Uri uri = Uri.parse(source);
        String scheme = uri.getScheme();
        InputStream in;
        if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            in = context.getContentResolver().openInputStream(uri);
        } else if (scheme != null) {
            in = new URL(source).openStream();
        } else {
            in = context.getAssets().open(source);
        }
        if (in == null) {
            throw new IOException("Cannot open " + source);
        }
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
