/*
 * Reply of publishing a message, holding the message's id.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.others;

public class RongMessagePublishResponse {
    public String message_id;
}
