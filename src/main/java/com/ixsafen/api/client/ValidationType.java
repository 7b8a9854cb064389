package com.ixsafen.api.client;

/** Image checks the service can run on an uploaded document. */
enum ValidationType {
    DETECT_DOCUMENT("detect_document"),
    DETECT_GLARE("detect_glare"),
    DETECT_BLUR("detect_blur"),
    DETECT_BARCODE("detect_barcode"),
    DETECT_CUTOFF("detect_cutoff");

    private final String id;

    ValidationType(String id) {
        this.id = id;
    }

    String getId() {
        return id;
    }
}
