/*
 * Performs an HTTPS GET: a query string built from the parameter map is appended to the URL,
 * headers collected through the chained addHeader calls are sent, and the body is read as UTF-8
 * text into an HttpResponse together with the status code. Headers must be added before execute.
 * Each execute opens, reads and disconnects its own connection without changing the instance, so
 * one request can be executed more than once.
 */
package app.network;

import com.google.firebase.crashlytics.internal.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {
    private final String url;
    private final Map<String, String> params;
    /**
     * Keyed by header name, so a second addHeader with the same name replaces the earlier value;
     * HashMap leaves the order in which headers are sent unspecified.
     */
    private final Map<String, String> headers;
    private static final String METHOD_GET = "GET";
    private static final int TIMEOUT_MS = 10000;
    private static final int BUFFER_SIZE = 8192;

    /**
     * params must not be null, because buildQuery iterates it. The reference is stored as given,
     * so edits made to the map before execute change the query.
     */
    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        headers = new HashMap<String, String>();
    }

    /**
     * Returns this so that calls can be chained, for example newRequest(u).addHeader(a,
     * b).addHeader(c, d).
     */
    public HttpRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HttpRequest addHeaderEntry(Map.Entry<String, String> headerEntry) {
        return addHeader(headerEntry.getKey(), headerEntry.getValue());
    }

    public HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        StringBuilder output = null;
        String finalUrl;
        int code;

        try {
            finalUrl = appendQuery(url, params);
            Logger.getLogger().d("GET Request URL: " + finalUrl);
            // The URL must be https: an http URL opens a connection that is not an
            // HttpsURLConnection, and this cast then throws ClassCastException.
            connection = (HttpsURLConnection) new URL(finalUrl).openConnection();

            // Read and connect timeouts are each 10 seconds, applied separately.
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setRequestMethod(METHOD_GET);

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.connect();
            code = connection.getResponseCode();
            // HttpURLConnection throws IOException here for error statuses of 400 and above, so in
            // that case execute throws instead of returning the code.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                output = readStream(inputStream);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Reached only after a successful read; the body is null only if getInputStream returned
        // null.
        return new HttpResponse(code, output != null ? output.toString() : null);
    }

    /**
     * Joins entries as key=value pairs separated by "&", in the map's iteration order, appending
     * keys and values exactly as given. A null value becomes an empty one, so {a:"1", b:null}
     * gives "a=1&b=".
     */
    private String buildQuery(Map<String, String> params) {
        StringBuilder output = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // No parameters: empty query, so the URL is used unchanged
        if (!iterator.hasNext()) {
            return "";
        }
        Map.Entry<String, String> first = iterator.next();

        String key = first.getKey();
        String value = first.getValue();

        output.append(key).append("=").append((value != null) ? value : "");

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            key = entry.getKey();
            value = entry.getValue();
            output.append("&").append(key).append("=").append((value != null) ? value : "");
        }

        return output.toString();
    }

    private String appendQuery(String url, Map<String, String> params) {
        String query = buildQuery(params);
        if (query.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            if (url.endsWith("&")) {
                return url + query;
            }
            return url + "&" + query;
        }
        return url + "?" + query;
    }

    /**
     * Decodes as UTF-8 whatever charset the response declares, reading up to 8192 chars per call
     * until read returns -1.
     */
    private StringBuilder readStream(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(inputStream, "UTF-8"));
        char[] buffer = new char[BUFFER_SIZE];
        StringBuilder result = new StringBuilder();
        while (true) {
            int read = reader.read(buffer);
            if (read == -1) {
                break;
            }
            result.append(buffer, 0, read);
        }
        return result;
    }
}
