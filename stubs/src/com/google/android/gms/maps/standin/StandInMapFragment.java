// Stand-in for the map renderer of Google Maps: play-services-maps (served, real) draws through Google Play services, which
// can't be had, so its map never becomes ready. Only what the app's map code calls.
package com.google.android.gms.maps.standin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map fragment that shows a plain placeholder (no tiles) and hands {@link #getMapAsync}'s callback, on the main thread,
 * a {@link GoogleMap} that keeps what the app sets on it (its UI settings, style, camera and markers) and draws nothing.
 * The library's camera-update and marker-icon factories, which Play services would set up, each give an update or icon
 * that holds what it was made from.
 */
public class StandInMapFragment extends SupportMapFragment {
    /** What the app calls on a delegate: its method's name and arguments. */
    private interface Answer {
        Object answer(String method, Object[] args);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> uiSettings = new HashMap<>();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private MapStyleOptions style;
    private Object camera;
    private GoogleMap map;

    private static <T> T delegate(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return "stand-in " + type.getSimpleName();
                case "asBinder": return null;
                default: return answer.answer(method.getName(), args == null ? new Object[0] : args);
            }
        }));
    }

    private static IObjectWrapper madeFrom(String method, Object[] args) {
        return ObjectWrapper.wrap(args.length == 1 ? args[0] : Arrays.asList(args));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class, StandInMapFragment::madeFrom));
        BitmapDescriptorFactory.zza(delegate(zzi.class, StandInMapFragment::madeFrom));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View placeholder = new View(inflater.getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        return placeholder;
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = new GoogleMap(delegate(IGoogleMapDelegate.class, this::answerMap));
        }
        mainHandler.post(() -> callback.onMapReady(map));
    }

    private Object answerMap(String method, Object[] args) {
        switch (method) {
            case "getUiSettings":
                return delegate(IUiSettingsDelegate.class, (setting, value) -> setting.startsWith("set")
                        ? uiSettings.put(setting.substring(3), value[0]) : uiSettings.getOrDefault(setting.substring(2), false));
            case "setMapStyle":
                style = (MapStyleOptions) args[0];
                return true;
            case "animateCamera":
            case "moveCamera":
                camera = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return null;
            case "addMarker":
                // No marker delegate: GoogleMap.addMarker answers null, as it does when the renderer gives none.
                markers.add((MarkerOptions) args[0]);
                return null;
            default:
                throw new UnsupportedOperationException("The stand-in map does not " + method);
        }
    }
}
