// Stand-in for the Places SDK (not served by the registry): only the members this app calls.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    /**
     * The client of this build: it asks the place service at the given address (the stand-in server's places/) for a
     * query's predictions (autocomplete?input=) and for a place's address (its id); a request that fails fails its task.
     */
    final class Remote implements PlacesClient {
        private final String address;

        public Remote(String address) {
            this.address = address;
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                FindAutocompletePredictionsRequest request) {
            // The request runs on the calling thread and blocks it until the server answers, so
            // the task comes back already complete; the SDK's tasks complete later, off the
            // calling thread.
            try {
                JSONArray found = read("autocomplete?input=" + URLEncoder.encode(request.getQuery(), "UTF-8"))
                        .getJSONArray("predictions");
                List<AutocompletePrediction> predictions = new ArrayList<>();
                for (int i = 0; i < found.length(); i++) {
                    JSONObject p = found.getJSONObject(i);
                    predictions.add(new AutocompletePrediction(p.getString("place_id"), p.getString("primary_text"),
                            p.getString("secondary_text")));
                }
                return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
            } catch (IOException | JSONException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            try {
                // Every address component and the position are read whatever fields the request
                // names, whereas the SDK leaves a field it was not asked for null.
                JSONObject place = read(URLEncoder.encode(request.getPlaceId(), "UTF-8"));
                JSONArray found = place.getJSONArray("address_components");
                List<AddressComponent> components = new ArrayList<>();
                for (int i = 0; i < found.length(); i++) {
                    JSONObject c = found.getJSONObject(i);
                    List<String> types = new ArrayList<>();
                    for (int t = 0; t < c.getJSONArray("types").length(); t++) types.add(c.getJSONArray("types").getString(t));
                    components.add(new AddressComponent(c.getString("name"), c.optString("short_name", null), types));
                }
                JSONObject at = place.optJSONObject("lat_lng");
                LatLng latLng = at == null ? null : new LatLng(at.getDouble("latitude"), at.getDouble("longitude"));
                return Tasks.forResult(new FetchPlaceResponse(new Place(latLng, new AddressComponents(components))));
            } catch (IOException | JSONException e) {
                return Tasks.forException(e);
            }
        }

        private JSONObject read(String path) throws IOException, JSONException {
            HttpURLConnection connection = (HttpURLConnection) new URL(address + path).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } finally {
                connection.disconnect();
            }
        }
    }
}
