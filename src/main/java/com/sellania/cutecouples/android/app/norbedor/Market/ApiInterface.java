/*
 * Declares the Retrofit endpoint that posts to a PHP path relative to the base URL and parses the
 * reply as an AppListResponse.
 */
package com.sellania.cutecouples.android.app.norbedor.Market;

import app.download.AppListResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST("photography.php")
    Call<AppListResponse> getCategory();

}
