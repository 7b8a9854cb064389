package app.network;

import java.util.Collections;
import java.util.Map;

public class HttpRequestFactory {
    /**
     * The URL is sent unchanged because the parameter map is empty.
     */
    public HttpRequest newRequest(String str) {
        return newRequestWithParams(str, Collections.emptyMap());
    }

    /**
     * The map is stored by reference, not copied.
     */
    public HttpRequest newRequestWithParams(String str, Map<String, String> map) {
        return new HttpRequest(str, map);
    }
}
