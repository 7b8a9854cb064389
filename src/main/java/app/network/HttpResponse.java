package app.network;

/**
 * Status code and body text of an HttpRequest.
 */
public class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
