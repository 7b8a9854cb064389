package com.jalnevik.brirolio.model.network.retrofit.request;

/**
 * Body that marks a help-desk request solved (or not): {"request": {"solved": ...}}.
 */
public class TicketStatusRequest {
    public Request request = new Request();

    public static class Request {
        public boolean solved;
    }

    public static TicketStatusRequest createTicketStatusRequest(boolean solved) {
        TicketStatusRequest status = new TicketStatusRequest();
        status.request.solved = solved;
        return status;
    }
}
