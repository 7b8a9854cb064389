// Stands in for the backend's sessions (see Backend): each sign-in issues a token
// (state.table("sessions") rows {token, user}; the user's row keeps its latest as "token"). A call
// of a user's endpoint without a token, with one the backend did not issue or logged out, or one
// signed after its user's "token_expires_at" (epoch ms) answers code 1005, the code on which the app
// signs out and opens the login screen.
package backend;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.UUID;

final class Session {

    private Session() {
    }

    /** Issues a new token for the user (earlier ones stay valid until logged out). */
    static String open(State s, ObjectNode user) {
        String token = UUID.randomUUID().toString();
        s.table("sessions").add(Backend.JSON.createObjectNode().put("token", token).put("user", user.path("id").asText()));
        user.put("token", token);
        return token;
    }

    /** Logs the token out. */
    static void close(State s, String token) {
        s.table("sessions").removeIf(r -> r.path("token").asText().equals(token));
        for (ObjectNode u : s.table("users")) if (u.path("token").asText().equals(token)) u.remove("token");
    }

    static void check(Backend.Call call, State s) throws Backend.Failure {
        String token = call.token();
        if (token == null) return;
        ObjectNode u = owner(s, token);
        if (u != null && u.path("token_expires_at").asLong(Long.MAX_VALUE) <= System.currentTimeMillis()) {
            throw new Backend.Failure(1005, "Your session has expired. Please log in again.");
        }
    }

    /** The signed-in user's row in state.table("users"); 1005 without a token the backend issued. */
    static ObjectNode user(Backend.Call call, State s) throws Backend.Failure {
        String token = call.token();
        ObjectNode u = token == null || token.isEmpty() ? null : owner(s, token);
        if (u == null) throw new Backend.Failure(1005, "Please log in again");
        return u;
    }

    private static ObjectNode owner(State s, String token) {
        for (ObjectNode r : s.table("sessions")) {
            if (!token.equals(r.path("token").asText())) continue;
            for (ObjectNode u : s.table("users")) if (u.path("id").asText().equals(r.path("user").asText())) return u;
        }
        return null;
    }
}
