package com.jalnevik.brirolio.model.network.retrofit.response;

/**
 * Envelope of a call that also hands out the ticket for the next verification round.
 */
public class TicketIdResponse<T> extends Response<T> {
    public String ticket_id;
}
