/*
 * Holds one shared Retrofit instance in a static field, which is null until assigned.
 */
package app.download;

import retrofit2.Retrofit;

public class RetrofitClient {
    public static Retrofit retrofit = null;
}
