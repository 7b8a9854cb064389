/*
 * Creates HttpRequest objects; the URL-only form passes an empty immutable map, so no query is
 * appended.
 */
package app.network;

import java.util.Collections;
import java.util.Map;

public class HttpRequestFactory {
    public HttpRequest newRequest(String url) {
        return newRequestWithParams(url, Collections.emptyMap());
    }

    public HttpRequest newRequestWithParams(String url, Map<String, String> params) {
        return new HttpRequest(url, params);
    }
}
