package com.prirelor.core.api;

import com.prirelor.core.api.model.body.CreateScoutBody;
import com.prirelor.core.api.model.body.GetScreenerPublicBody;
import com.prirelor.core.api.model.body.GetScreenersPublicBody;
import com.prirelor.core.api.responses.v4.mutation.self.CreateScoutV4Response;
import com.prirelor.core.api.responses.v4.query.sceener.GetScreenersResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for calls that go to the "public" path rather than "api", such as scout
 * creation and the public screener lookups. Like PrirelorApi, it dispatches on the body type.
 */
public interface PrirelorPublicApi {
    @POST("public")
    Call<CreateScoutV4Response> createScout(@Body CreateScoutBody body);

    /**
     * The public screener calls share GetScreenersResponse with the authenticated PrirelorApi
     * screener calls, so one response class must serve both paths.
     */
    @POST("public")
    Call<GetScreenersResponse> getScreener(@Body GetScreenerPublicBody body);

    @POST("public")
    Call<GetScreenersResponse> getScreeners(@Body GetScreenersPublicBody body);
}
