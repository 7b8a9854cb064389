/*
 * Reply of sending a red packet, holding its id.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.redpacket;

public class SendRedPacketResponse {
    public String id;
}
