/*
 * Turns a chat file message into a record that can be written as JSON. The constructor copies the
 * name, size and type, and stores both locations as strings through ImageMessageContent's helpers.
 * toString writes the object as JSON with Jackson and turns a serialisation failure into
 * IllegalStateException. The Uri getters rebuild Uri values from the stored strings.
 */
package com.jalnevik.brirolio.bean.otc.chat;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.rong.message.FileMessage;

/**
 * The stored form (JSON) of a file (video) chat message.
 */
public class FileMessageContent {
    public String name;
    public long size;
    public String type;
    // Stored as text: the Uri getters of the same names are left out, not the fields.
    @JsonProperty
    public String localPath;
    @JsonProperty
    public String remoteUrl;

    public FileMessageContent() {
    }

    public FileMessageContent(FileMessage message) {
        name = message.getName();
        size = message.getSize();
        type = message.getType();
        // The helper keeps null as null, so a message without a local path stores no path rather
        // than the text "null".
        localPath = ImageMessageContent.text(message.getLocalPath());
        remoteUrl = ImageMessageContent.text(message.getFileUrl());
    }

    public String getType() {
        return type;
    }

    @JsonIgnore
    public Uri getLocalPath() {
        return ImageMessageContent.uri(localPath);
    }

    @JsonIgnore
    public Uri getRemoteUrl() {
        return ImageMessageContent.uri(remoteUrl);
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
