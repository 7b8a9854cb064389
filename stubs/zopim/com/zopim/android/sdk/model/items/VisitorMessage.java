// Stands in for Zendesk Chat's (Zopim) VisitorMessage: a message the visitor sent.
package com.zopim.android.sdk.model.items;

public class VisitorMessage extends RowItem {

    private final String message;

    public VisitorMessage(String displayName, String message) {
        super(Type.VISITOR_MESSAGE, displayName);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
