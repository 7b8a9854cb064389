/*
 * Reply holding a list of messages as untyped objects.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.others;

import java.util.List;

public class RongMessageResponse {
    public List<Object> messages;
}
