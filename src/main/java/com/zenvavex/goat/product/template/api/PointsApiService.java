/*
 * Declares two POST endpoints of a Retrofit service, each taking a request body and decoding a
 * RecommendationsResponse: recs returns a Flowable and trends returns an Observable.
 */
package com.zenvavex.goat.product.template.api;

import com.zenvavex.goat.legacy.response.RecommendationsResponse;
import com.zenvavex.goat.product.template.models.requests.RecommendationsRequest;
import com.zenvavex.goat.product.template.models.requests.TrendingRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PointsApiService {
    @POST("recs")
    io.reactivex.Flowable<RecommendationsResponse> getRecommendations(
        @Body RecommendationsRequest request
    );

    @POST("trends")
    Observable<RecommendationsResponse> getTrending(@Body TrendingRequest request);
}
