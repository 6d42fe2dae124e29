/*
 * Retrofit endpoint description: methods that return a value block the calling thread, createVisit
 * runs asynchronously and reports through its Callback, and the event name fills the {event} path
 * segment.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedInput;

public interface UdemyAPI {

    @GET("/users/me")
    User getCurrentUser();

    @POST("/visits")
    void createVisit(Callback<Visit> callback);

    @POST("/analytics/{event}")
    Response addAnalyticsEvent(@Path("event") String event, @Body TypedInput data);
}
