// Stands in for the backend's session check (see Backend): a call signed with a user's token
// (state.table("users") row "token") after the row's "token_expires_at" (epoch ms) answers code
// 1005, the code on which the app signs out and opens the login screen.
package backend;

import com.fasterxml.jackson.databind.node.ObjectNode;

final class Session {

    private Session() {
    }

    static void check(Backend.Call call, State s) throws Backend.Failure {
        String token = call.token();
        if (token == null) return;
        for (ObjectNode u : s.table("users")) {
            if (token.equals(u.path("token").asText()) && u.path("token_expires_at").asLong(Long.MAX_VALUE) <= System.currentTimeMillis()) {
                throw new Backend.Failure(1005, "Your session has expired. Please log in again.");
            }
        }
    }
}
