package com.ixsafen.api.client;

/** Whether a failed check only warns or rejects the upload. */
enum ValidationLevel {
    WARNING("warn"),
    ERROR("error");

    private final String id;

    ValidationLevel(String id) {
        this.id = id;
    }

    String getId() {
        return id;
    }
}
