/*
 * Stores an image chat message's three URIs as strings so Jackson can write them. The constructor
 * and the setters convert Uri to text, and the getters parse it back. toString serialises the
 * object to JSON. Marking the accessors @JsonIgnore keeps the Uri forms out of the JSON, leaving
 * only the three string fields.
 */
package com.jalnevik.brirolio.bean.otc.chat;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.rong.message.ImageMessage;

/**
 * The stored form (JSON) of an image chat message: its local, remote and thumbnail URIs (read and
 * set as Uri through the accessors).
 */
public class ImageMessageContent {
    public String local_uri;
    public String remote_uri;
    public String thumb_uri;

    public ImageMessageContent() {
    }

    public ImageMessageContent(ImageMessage message) {
        local_uri = text(message.getLocalUri());
        remote_uri = text(message.getRemoteUri());
        thumb_uri = text(message.getThumUri());
    }

    @JsonIgnore
    public Uri getLocalUri() {
        return uri(local_uri);
    }

    @JsonIgnore
    public void setLocalUri(Uri uri) {
        local_uri = text(uri);
    }

    @JsonIgnore
    public Uri getRemoteUri() {
        return uri(remote_uri);
    }

    @JsonIgnore
    public void setRemoteUri(Uri uri) {
        remote_uri = text(uri);
    }

    @JsonIgnore
    public Uri getThumbUri() {
        return uri(thumb_uri);
    }

    @JsonIgnore
    public void setThumbUri(Uri uri) {
        thumb_uri = text(uri);
    }

    /**
     * FileMessageContent shares these helpers; null maps to null both ways, so an absent URI
     * survives a round trip through JSON.
     */
    static String text(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    static Uri uri(String text) {
        return text == null ? null : Uri.parse(text);
    }

    @Override
    public String toString() {
        // Serialisation errors are rethrown unchecked, so callers never handle
        // JsonProcessingException.
        try {
            return new ObjectMapper().writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
