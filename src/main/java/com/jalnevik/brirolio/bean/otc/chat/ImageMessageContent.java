package com.jalnevik.brirolio.bean.otc.chat;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.rong.message.ImageMessage;

/**
 * The stored form (JSON) of an image chat message: its local, remote and thumbnail URIs.
 */
public class ImageMessageContent {
    public String localUri;
    public String remoteUri;
    public String thumbUri;

    public ImageMessageContent() {
    }

    public ImageMessageContent(ImageMessage message) {
        localUri = text(message.getLocalUri());
        remoteUri = text(message.getRemoteUri());
        thumbUri = text(message.getThumUri());
    }

    @JsonIgnore
    public Uri getLocalUri() {
        return uri(localUri);
    }

    @JsonIgnore
    public Uri getRemoteUri() {
        return uri(remoteUri);
    }

    @JsonIgnore
    public Uri getThumbUri() {
        return uri(thumbUri);
    }

    static String text(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    static Uri uri(String text) {
        return text == null ? null : Uri.parse(text);
    }

    @Override
    public String toString() {
        try {
            return new ObjectMapper().writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
