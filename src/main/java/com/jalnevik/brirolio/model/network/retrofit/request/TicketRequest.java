/*
 * Builds the nested help-desk JSON: createCommentRequest fills only the comment, and createRequest
 * reuses it and adds a subject and a requester. NON_NULL on every level drops unset parts, so a
 * plain comment carries no subject or requester keys.
 */
package com.jalnevik.brirolio.model.network.retrofit.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * Body of a new help-desk request or of a comment on one: {"request": {...}}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TicketRequest {
    /**
     * Created up front so the factories can assign its fields without a null check.
     */
    public Request request = new Request();

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Request {
        public String subject;
        public Comment comment;
        public Requester requester;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Comment {
        public String body;
        public List<String> uploads;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Requester {
        public String name;
        public String email;
    }

    public static TicketRequest createRequest(String subject, String description, String email, List<String> uploadTokens) {
        TicketRequest ticket = createCommentRequest(description, uploadTokens);
        ticket.request.subject = subject;
        ticket.request.requester = new Requester();
        // The email stands in for the requester's name too.
        ticket.request.requester.name = email;
        ticket.request.requester.email = email;
        return ticket;
    }

    public static TicketRequest createCommentRequest(String body, List<String> uploadTokens) {
        TicketRequest ticket = new TicketRequest();
        ticket.request.comment = new Comment();
        ticket.request.comment.body = body;
        // A null token list leaves uploads out of the JSON entirely, rather than sending an empty
        // array.
        ticket.request.comment.uploads = uploadTokens;
        return ticket;
    }
}
