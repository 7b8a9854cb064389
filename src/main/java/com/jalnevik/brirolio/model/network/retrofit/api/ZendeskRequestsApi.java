package com.jalnevik.brirolio.model.network.retrofit.api;

import a8.a_2;
import a8.f_2;
import a8.k_2;
import a8.o_2;
import a8.p_2;
import a8.s_2;
import a8.t_2;
import a8.u_2;

import com.jalnevik.brirolio.bean.zendesk.TicketBean;
import com.jalnevik.brirolio.model.network.retrofit.request.TicketRequest;
import com.jalnevik.brirolio.model.network.retrofit.request.TicketStatusRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.CommentsResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.RequestResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.RequestsResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.UploadResponse;

import io.reactivex.k0_2;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public interface ZendeskRequestsApi {

    @f_2("w/zendesk/api/v2/requests.json")
    k0_2<RequestsResponse<List<TicketBean>>> getAllRequests();

    /**
     * The path already fixes sort_by and sort_order. Status, page and per_page are appended after
     * them, so the sort order cannot change per call.
     */
    @f_2("w/zendesk/api/v2/requests.json?sort_by=updated_at&sort_order=desc")
    k0_2<RequestsResponse<List<TicketBean>>> getTicketsByStatus(@t_2("status") String status,
                                                                @t_2("page") int page,
                                                                @t_2("per_page") int perPage);


    /**
     * Both upload methods post to the same path with the literal "Content-Type:
     * application/binary". The RequestBody is sent as given, not through the JSON converter.
     */
    @k_2("Content-Type: application/binary")
    @o_2("w/zendesk/api/v2/uploads.json")
    k0_2<UploadResponse> uploadSingleAttachment(@t_2("filename") String fileName, @a_2 RequestBody requestBody);

    /**
     * This variant returns Call rather than k0_2. It takes a map of options instead of a single
     * filename.
     */
    @k_2("Content-Type: application/binary")
    @o_2("w/zendesk/api/v2/uploads.json")
    Call<UploadResponse> uploadsAttachment(@u_2 Map<String, String> options, @a_2 RequestBody requestBody);

    @o_2("w/zendesk/api/v2/requests.json")
    k0_2<RequestResponse<TicketBean>> createTicket(@a_2 TicketRequest ticketRequest);

    @f_2("w/zendesk/api/v2/requests/{id}/comments.json?include=users")
    k0_2<CommentsResponse> getComments(@s_2("id") String id);

    /**
     * addComments and changeTicketSolvedStatus use the same path and differ only in the body type
     * they send.
     */
    @p_2("w/zendesk/api/v2/requests/{id}.json")
    k0_2<RequestResponse<TicketBean>> addComments(@s_2("id") String id,
                                                  @a_2 TicketRequest ticketRequest);

    @p_2("w/zendesk/api/v2/requests/{id}.json")
    k0_2<RequestResponse<TicketBean>> changeTicketSolvedStatus(@s_2("id") String id,
                                                               @a_2 TicketStatusRequest solvedTicketRequest);

}
