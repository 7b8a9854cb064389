/*
 * Maps Zendesk request API v2 endpoints under the w/zendesk prefix for listing tickets, uploading
 * attachments, creating a ticket, reading comments and updating a ticket. Responses are read
 * straight into Zendesk-shaped types rather than the app's Response wrapper. Bodies such as
 * TicketRequest and TicketStatusRequest are turned into the request payload by whichever Retrofit
 * converter handles their type.
 */
package com.jalnevik.brirolio.model.network.retrofit.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.jalnevik.brirolio.bean.zendesk.TicketBean;
import com.jalnevik.brirolio.model.network.retrofit.request.TicketRequest;
import com.jalnevik.brirolio.model.network.retrofit.request.TicketStatusRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.CommentsResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.RequestResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.RequestsResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.UploadResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public interface ZendeskRequestsApi {

    @GET("w/zendesk/api/v2/requests.json")
    Single<RequestsResponse<List<TicketBean>>> getAllRequests();

    /**
     * The path already fixes sort_by and sort_order, and Retrofit appends status, page and
     * per_page after them. page and per_page are primitive ints, so they are always sent.
     */
    @GET("w/zendesk/api/v2/requests.json?sort_by=updated_at&sort_order=desc")
    Single<RequestsResponse<List<TicketBean>>> getTicketsByStatus(@Query("status") String status,
                                                                @Query("page") int page,
                                                                @Query("per_page") int perPage);


    @Headers("Content-Type: application/binary")
    @POST("w/zendesk/api/v2/uploads.json")
    Single<UploadResponse> uploadSingleAttachment(@Query("filename") String fileName, @Body RequestBody requestBody);

    /**
     * This variant returns Call rather than Single. It takes a map of options instead of a single
     * filename.
     */
    @Headers("Content-Type: application/binary")
    @POST("w/zendesk/api/v2/uploads.json")
    Call<UploadResponse> uploadsAttachment(@QueryMap Map<String, String> options, @Body RequestBody requestBody);

    @POST("w/zendesk/api/v2/requests.json")
    Single<RequestResponse<TicketBean>> createTicket(@Body TicketRequest ticketRequest);

    @GET("w/zendesk/api/v2/requests/{id}/comments.json?include=users")
    Single<CommentsResponse> getComments(@Path("id") String id);

    /**
     * This is the same PUT endpoint as changeTicketSolvedStatus. Only the body type differs, with
     * TicketRequest used here.
     */
    @PUT("w/zendesk/api/v2/requests/{id}.json")
    Single<RequestResponse<TicketBean>> addComments(@Path("id") String id,
                                                  @Body TicketRequest ticketRequest);

    @PUT("w/zendesk/api/v2/requests/{id}.json")
    Single<RequestResponse<TicketBean>> changeTicketSolvedStatus(@Path("id") String id,
                                                               @Body TicketStatusRequest solvedTicketRequest);

}
