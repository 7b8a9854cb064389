/*
 * Holds only the document_id string of a document submit response.
 */
package com.jalnevik.brirolio.bean.kyc;

public class DocumentSubmitResponse {
    public String document_id;
}
