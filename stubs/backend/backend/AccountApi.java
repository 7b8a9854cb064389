// Stands in for the backend's account endpoints (see Backend): the one-time codes sent before
// registering (2fa_*_code/request, kept in state.table("codes")), register, log in (v2/user/login:
// the numeric user id and the phone country code the app's login reads), log out (its token then
// answers 1005), the signed-in user's profile (its evaluated country: the ISO code of its phone
// country, else of its IP), passwords (set, verify, change, reset with a code) and name, Google
// authenticator, other users' profiles with trades, trust and block marks, identity verification
// (KYC), over the rows of state.table("users").
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.UUID;

/**
 * Serves the account calls from in-memory tables of State, not from a live service. Each one-time
 * code is drawn here with Math.random and only stored in the "codes" table; no SMS or email is
 * ever sent. A request that carries the stored value for its target passes the check.
 */
final class AccountApi {

    private AccountApi() {
    }

    static void install(Backend b) {
        installBiometric(b);
        Backend.Handler sendCode = (c, s) -> {
            String target = target(c.param("country_code", null), c.param("mobile", null), c.param("email", null));
            if (target == null) throw new Backend.Failure(400, "Enter your email or mobile number");
            s.table("codes").removeIf(r -> target.equals(r.path("target").asText()));
            s.table("codes").add(Backend.JSON.createObjectNode().put("target", target)
                    .put("code", String.format("%06d", (int) (Math.random() * 1_000_000))));
            return null;
        };
        b.on("POST /2fa_code/request", sendCode);
        b.on("POST /2fa_email_code/request", sendCode);
        b.on("POST /2fa_sms_code/request", sendCode);
        b.on("POST /2fa_sms_auth", sendCode);
        b.on("POST /2fa_email_auth", sendCode);
        b.on("POST /rebinding_mobile/request", sendCode);
        // The app's code request before registering: id is "REGISTRATION <email>" (or "<cc> <mobile>")
        // XORed with sha256(X-REQUEST-TIME); register checks it by signing its own account the same way.
        b.on("POST /2fa_event/report", (c, s) -> {
            String ticket = UUID.randomUUID().toString();
            s.table("codes").add(Backend.JSON.createObjectNode().put("id", c.param("id", "")).put("ticket_id", ticket)
                    .put("time", String.valueOf(c.raw.getHeader("X-REQUEST-TIME")))
                    .put("code", String.format("%06d", (int) (Math.random() * 1_000_000))));
            return Backend.JSON.createObjectNode().put("ticket_id", ticket);
        });
        b.on("POST /v2/user/register", (c, s) -> {
            String target = target(c.param("phone_country_code", null), c.param("mobile", null), c.param("email", null));
            if (target == null) throw new Backend.Failure(400, "Enter your email or mobile number");
            if (find(s, target) != null) throw new Backend.Failure(10002, "This account is already registered");
            boolean codeOk = false;
            for (Iterator<ObjectNode> it = s.table("codes").iterator(); it.hasNext(); ) {
                ObjectNode r = it.next();
                boolean mine = target.equals(r.path("target").asText()) || r.path("id").asText().equals(
                        sign(c.param("mobile", "").isEmpty() ? c.param("email", "") : c.param("phone_country_code", "") + " " + c.param("mobile", ""), r.path("time").asText()));
                if (mine && r.path("code").asText().equals(c.param("one_time_code", ""))) {
                    it.remove();
                    codeOk = true;
                }
            }
            if (!codeOk) throw new Backend.Failure(10003, "The verification code is incorrect");
            String id;
            do id = String.valueOf(s.nextUserId++); while (byId(s, id) != null);
            ObjectNode u = Backend.JSON.createObjectNode().put("id", id).put("name", "user" + id)
                    .put("account", target).put("password", c.param("password", ""))
                    .put("email", c.param("email", null)).put("mobile", c.param("mobile", null))
                    .put("country_code", c.param("phone_country_code", "").replace("+", "")).put("can_rename", true);
            s.table("users").add(u);
            return Backend.JSON.createObjectNode().put("access_token", Session.open(s, u)).put("id", id)
                    .put("name", u.path("name").asText()).put("mobile", u.path("mobile").asText(null))
                    .put("email", u.path("email").asText(null)).put("country_code", u.path("country_code").asInt())
                    .put("can_rename", true);
        });
        b.on("POST /v2/user/login", (c, s) -> {
            ObjectNode u = find(s, target(c.param("country_code", null), c.param("mobile", null), c.param("account", null)));
            if (u == null || !u.hasNonNull("password") || !u.get("password").asText().equals(c.param("password", ""))) {
                throw new Backend.Failure(10001, "Incorrect account or password");
            }
            Session.open(s, u);
            return login(u);
        });
        // Binds a third-party (Google) id token to the signed-in account.
        b.on("POST /user/link_account", (c, s) -> {
            row(c, s).put("id_token", c.param("id_token", ""));
            return null;
        });
        b.on("POST /user/logout", (c, s) -> {
            Session.close(s, c.token());
            return "";
        });
        installSecurity(b);
        installTwoFactor(b);
        installPeople(b);
        installKyc(b);
        b.on("POST /v1/user/profile", (c, s) -> {
            ObjectNode me = AdApi.me(c, s), row = row(c, s);
            ObjectNode user = me.put("email", row.path("email").asText(null)).put("mobile", row.path("mobile").asText(null))
                    .put("avatar_type", "DEFAULT").put("margin_opened", false).put("referral_code", "R" + me.path("id").asText());
            ObjectNode auth = user.putObject("authentication").put("email", row.hasNonNull("email"))
                    .put("mobile", row.hasNonNull("mobile")).put("payment_password", row.has("payment_password"))
                    .put("login_password", true).put("verification_stage", "NONE");
            auth.putObject("google_auth").put("enabled", row.has("google_secret"));
            ObjectNode data = Backend.JSON.createObjectNode().put("evaluated_country_code", country(s, row));
            data.set("user", user);
            data.putArray("notification_switches");
            return data;
        });
    }

    /**
     * Biometric login: a signed-in user registers an identifier with its EC public key (setting,
     * signed over identifier + nonce); bio-auth/login checks the signature over identifier + the
     * last nonce issued and signs the user in.
     */
    static void installBiometric(Backend b) {
        b.on("POST /bio-auth/nonce", (c, s) -> {
            String nonce = UUID.randomUUID().toString();
            s.table("bio_nonces").add(Backend.JSON.createObjectNode().put("identifier", c.param("identifier", "")).put("nonce", nonce));
            return Backend.JSON.createObjectNode().put("nonce", nonce);
        });
        b.on("POST /bio-auth/setting", (c, s) -> {
            String id = AdApi.me(c, s).path("id").asText(), identifier = c.param("identifier", "");
            if (!signed(s, identifier, c.param("pub", ""), c.param("sign", ""))) throw new Backend.Failure(1207, "Biometric signature invalid");
            s.table("bio").removeIf(r -> identifier.equals(r.path("identifier").asText()));
            s.table("bio").add(Backend.JSON.createObjectNode().put("identifier", identifier).put("user", id).put("pub", c.param("pub", "")));
            return null;
        });
        b.on("DELETE /bio-auth/setting", (c, s) -> {
            String id = AdApi.me(c, s).path("id").asText();
            s.table("bio").removeIf(r -> id.equals(r.path("user").asText()));
            return null;
        });
        b.on("GET /bio-auth/check", (c, s) -> {
            boolean on = false;
            for (ObjectNode r : s.table("bio")) on |= r.path("identifier").asText().equals(c.param("identifier", ""));
            return Backend.JSON.createArrayNode().add(Backend.JSON.createObjectNode().put("identifier", c.param("identifier", "")).put("enabled", on));
        });
        b.on("POST /bio-auth/login", (c, s) -> {
            String identifier = c.param("identifier", "");
            for (ObjectNode r : s.table("bio")) {
                if (!identifier.equals(r.path("identifier").asText()) || !signed(s, identifier, r.path("pub").asText(), c.param("sign", ""))) continue;
                for (ObjectNode u : s.table("users")) {
                    if (u.path("id").asText().equals(r.path("user").asText())) {
                        Session.open(s, u);
                        return login(u);
                    }
                }
            }
            throw new Backend.Failure(1206, "Biometric login is not enabled");
        });
    }

    /**
     * Passwords and the name of the signed-in user (password/change, payment_password/set,
     * user/rename), and the signed-out reset: user/bind_check finds the account, then
     * forget/login_password/final answers 1050 (asking for the code sent to the account's email or
     * mobile) until the request carries that code in X-EMAIL-CODE / X-SMS-CODE.
     */
    static void installSecurity(Backend b) {
        b.on("POST /password/change", (c, s) -> {
            ObjectNode u = row(c, s);
            if (!u.path("password").asText().equals(c.param("old_password", ""))) throw new Backend.Failure(1003, "The old password is incorrect");
            if (!c.param("password", "").equals(c.param("confirm_password", null))) throw new Backend.Failure(1004, "The passwords do not match");
            u.put("password", c.param("password", ""));
            return null;
        });
        b.on("POST /password/verify", (c, s) -> {
            if (!row(c, s).path("password").asText().equals(c.param("old_password", ""))) throw new Backend.Failure(1003, "The old password is incorrect");
            return null;
        });
        b.on("POST /payment_password/set", (c, s) -> {
            ObjectNode u = row(c, s);
            if (u.has("payment_password")) throw new Backend.Failure(1004, "The payment password is already set");
            if (c.param("password", "").isEmpty() || !c.param("password", "").equals(c.param("confirm_password", null))) throw new Backend.Failure(1004, "The passwords do not match");
            u.put("payment_password", c.param("password", ""));
            return null;
        });
        b.on("POST /payment_password/verify", (c, s) -> {
            WalletApi.requirePassword(c, s, "old_password");
            return null;
        });
        b.on("POST /payment_password/change", (c, s) -> {
            WalletApi.requirePassword(c, s, "old_password");
            if (c.param("password", "").isEmpty() || !c.param("password", "").equals(c.param("confirm_password", null))) throw new Backend.Failure(1004, "The passwords do not match");
            row(c, s).put("payment_password", c.param("password", ""));
            return null;
        });
        // The signed-in user's reset of its login or payment password (password_type LOGIN / PAYMENT), with the code sent to its email or phone.
        b.on("POST /forget/password/final", (c, s) -> {
            ObjectNode u = row(c, s);
            boolean byMail = u.hasNonNull("email");
            String target = byMail ? u.get("email").asText() : target(u.path("country_code").asText(), u.path("mobile").asText(), null);
            String action = "PAYMENT".equals(c.param("password_type", "")) ? "RETRIEVING_PAYMENT_PASSWORD" : "RETRIEVING_LOGIN_PASSWORD";
            Object asked = askCode(c, s, target, byMail, action);
            if (asked != null) return asked;
            u.put("PAYMENT".equals(c.param("password_type", "")) ? "payment_password" : "password", c.param("new_password", ""));
            return null;
        });
        b.on("POST /user/rename", (c, s) -> {
            ObjectNode u = row(c, s);
            if (!u.path("can_rename").asBoolean(true)) throw new Backend.Failure(1004, "The name can be changed only once");
            u.put("name", c.param("name", "")).put("can_rename", false);
            return null;
        });
        b.on("POST /user/bind_check", (c, s) -> {
            if (find(s, target(c.param("country_code", null), c.param("mobile", null), c.param("email", null))) == null) throw new Backend.Failure(1006, "This account is not registered");
            return null;
        });
        b.on("POST /forget/login_password/final", (c, s) -> {
            String target = target(c.param("country_code", null), c.param("mobile", null), c.param("email", null));
            ObjectNode u = find(s, target);
            if (u == null) throw new Backend.Failure(1006, "This account is not registered");
            Object asked = askCode(c, s, target, c.param("mobile", "").isEmpty(), "RETRIEVING_LOGIN_PASSWORD");
            if (asked != null) return asked;
            u.put("password", c.param("new_password", ""));
            return null;
        });
    }

    /**
     * Null once the request carries (X-EMAIL-CODE / X-SMS-CODE) the code last sent to the target;
     * the 1050 answer asking for it while it carries none; 10003 for another code.
     */
    private static Object askCode(Backend.Call c, State s, String target, boolean byMail, String action) throws Backend.Failure {
        String sent = c.raw.getHeader(byMail ? "X-EMAIL-CODE" : "X-SMS-CODE");
        if (sent == null) {
            ObjectNode env = Backend.JSON.createObjectNode().put("success", false).put("code", 1050).put("message", "Verification required");
            ObjectNode data = env.putObject("data").put("action_type", action);
            data.putArray("validations").add(byMail ? "EMAIL" : "SMS");
            data.put(byMail ? "email" : "mobile", target.replaceAll("(?<=.{2}).(?=.*@)", "*"));
            return Backend.raw(env);
        }
        if (!s.table("codes").removeIf(r -> target.equals(r.path("target").asText()) && sent.equals(r.path("code").asText()))) {
            throw new Backend.Failure(10003, "The verification code is incorrect");
        }
        return null;
    }

    /**
     * The signed-in user's second factors, on its row: google_auth/key makes a Base32 secret;
     * v2/google_auth/bind and validation/switch of GOOGLE_AUTH answer 1050 (asking for GOOGLE) until
     * X-GOOGLE-CODE holds the current TOTP (RFC 6238: HMAC-SHA1, 30 s, 6 digits) of that secret; a
     * phone (v1/mobile/bind, X-SMS-CODE) or email (v1/email/bind, X-EMAIL-CODE) is bound with the
     * code sent to it.
     */
    static void installTwoFactor(Backend b) {
        b.on("POST /google_auth/key", (c, s) -> {
            ObjectNode u = row(c, s);
            StringBuilder key = new StringBuilder();
            java.security.SecureRandom random = new java.security.SecureRandom();
            for (int i = 0; i < 16; i++) key.append(BASE32.charAt(random.nextInt(32)));
            u.put("google_key", key.toString());
            return Backend.JSON.createObjectNode().put("key", key.toString())
                    .put("qr_code", "otpauth://totp/" + u.path("name").asText() + "?secret=" + key);
        });
        b.on("POST /v2/google_auth/bind", (c, s) -> {
            ObjectNode u = row(c, s);
            String key = c.param("secret", "");
            if (!key.equals(u.path("google_key").asText())) throw new Backend.Failure(1004, "Get a new key first");
            if (!totpMatches(key, c.raw.getHeader("X-GOOGLE-CODE"))) return askGoogle("BINDING_GOOGLE_AUTH");
            u.put("google_secret", key).put("GOOGLE_AUTH", "ON").remove("google_key");
            return Backend.JSON.createObjectNode().put("bound", true);
        });
        b.on("POST /v1/google_auth/unbind", (c, s) -> {
            ObjectNode u = row(c, s);
            if (!u.has("google_secret")) throw new Backend.Failure(1004, "No Google authenticator is bound");
            if (!totpMatches(u.get("google_secret").asText(), c.raw.getHeader("X-GOOGLE-CODE"))) return askGoogle("UNBINDING_GOOGLE_AUTH");
            u.remove("google_secret");
            u.put("GOOGLE_AUTH", "OFF");
            return Backend.JSON.createObjectNode().put("bound", false);
        });
        b.on("POST /validation/switch", (c, s) -> {
            ObjectNode u = row(c, s);
            String type = c.param("type", "");
            if (type.equals("GOOGLE_AUTH") && !u.has("google_secret")) throw new Backend.Failure(1004, "Bind Google authenticator first");
            if (type.equals("GOOGLE_AUTH") && !totpMatches(u.path("google_secret").asText(), c.raw.getHeader("X-GOOGLE-CODE"))) {
                return askGoogle("SWITCH_VALIDATION");
            }
            u.put(type, Boolean.parseBoolean(c.param("status", "false")) ? "ON" : "OFF");
            return null;
        });
        // Each bound factor's validation: asked for (enabled) until switched off.
        b.on("POST /validation/switch/status", (c, s) -> {
            ObjectNode u = row(c, s);
            ArrayNode list = Backend.JSON.createArrayNode();
            String[][] kinds = {{"SMS_CODE", "mobile"}, {"EMAIL_CODE", "email"}, {"GOOGLE_AUTH", "google_secret"}};
            for (String[] k : kinds) if (u.hasNonNull(k[1])) list.addObject().put("type", k[0]).put("enabled", !u.path(k[0]).asText().equals("OFF"));
            return list;
        });
        String[][] binds = {{"mobile", "X-SMS-CODE"}, {"email", "X-EMAIL-CODE"}};
        for (String[] kind : binds) {
            b.on("POST /v1/" + kind[0] + "/bind", (c, s) -> {
                ObjectNode u = row(c, s);
                String target = kind[0].equals("email") ? target(null, null, c.param("email", null)) : target(c.param("country_code", null), c.param("mobile", null), null);
                String sent = c.raw.getHeader(kind[1]);
                if (target == null || sent == null || !s.table("codes").removeIf(r -> target.equals(r.path("target").asText()) && sent.equals(r.path("code").asText()))) {
                    throw new Backend.Failure(10003, "The verification code is incorrect");
                }
                u.put(kind[0], c.param(kind[0], ""));
                if (kind[0].equals("mobile")) u.put("country_code", c.param("country_code", ""));
                return Backend.JSON.createObjectNode();
            });
        }
        // Changing the bound phone: a code to the old phone (its reply is the code, as the app shows it), checked by
        // v1/unbinding_mobile/verify; v1/mobile/rebind takes that checked code with the new number's code.
        b.on("POST /v1/unbinding_mobile/request", (c, s) -> {
            ObjectNode u = row(c, s);
            if (!u.hasNonNull("mobile")) throw new Backend.Failure(1004, "No phone is bound");
            String target = target(u.path("country_code").asText(), u.path("mobile").asText(), null), code = String.format("%06d", (int) (Math.random() * 1_000_000));
            s.table("codes").removeIf(r -> target.equals(r.path("target").asText()));
            s.table("codes").add(Backend.JSON.createObjectNode().put("target", target).put("code", code));
            return code;
        });
        b.on("POST /v1/unbinding_mobile/verify", (c, s) -> {
            ObjectNode u = row(c, s);
            String target = target(u.path("country_code").asText(), u.path("mobile").asText(), null), sent = c.param("one_time_code", "");
            if (!s.table("codes").removeIf(r -> r.path("target").asText().equals(target) && sent.equals(r.path("code").asText()))) {
                throw new Backend.Failure(10003, "The verification code is incorrect");
            }
            u.put("old_phone_code", sent);
            return null;
        });
        b.on("POST /v1/mobile/rebind", (c, s) -> {
            ObjectNode u = row(c, s);
            String target = target(c.param("country_code", null), c.param("mobile", null), null), sent = c.param("one_time_code", "");
            if (!u.has("old_phone_code") || !u.path("old_phone_code").asText().equals(c.param("old_one_time_code", null))) throw new Backend.Failure(1004, "Verify the old phone first");
            if (target == null || !s.table("codes").removeIf(r -> target.equals(r.path("target").asText()) && sent.equals(r.path("code").asText()))) {
                throw new Backend.Failure(10003, "The verification code is incorrect");
            }
            u.put("mobile", c.param("mobile", "")).put("country_code", c.param("country_code", "")).remove("old_phone_code");
            return Backend.JSON.createObjectNode();
        });
    }

    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    /** The 1050 answer asking for the Google authenticator's code. */
    private static Object askGoogle(String action) {
        ObjectNode env = Backend.JSON.createObjectNode().put("success", false).put("code", 1050).put("message", "Verification required");
        env.putObject("data").put("action_type", action).putArray("validations").add("GOOGLE");
        return Backend.raw(env);
    }

    /** Whether code is the TOTP of the Base32 secret for this 30-second step or the one before or after. */
    static boolean totpMatches(String secret, String code) throws Exception {
        for (int drift = -1; drift <= 1 && code != null; drift++) {
            if (code.equals(totp(secret, System.currentTimeMillis() / 30_000 + drift))) return true;
        }
        return false;
    }

    static String totp(String secret, long step) throws Exception {
        java.io.ByteArrayOutputStream key = new java.io.ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char ch : secret.toCharArray()) {
            buffer = (buffer << 5) | BASE32.indexOf(ch);
            if ((bits += 5) >= 8) key.write((buffer >> (bits -= 8)) & 0xff);
        }
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec(key.toByteArray(), "HmacSHA1"));
        byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
        int o = h[h.length - 1] & 0xf;
        int n = ((h[o] & 0x7f) << 24 | (h[o + 1] & 0xff) << 16 | (h[o + 2] & 0xff) << 8 | (h[o + 3] & 0xff)) % 1_000_000;
        return String.format("%06d", n);
    }

    /**
     * Other users as the signed-in user sees them (user/{id}/profile) and its marks on them, rows
     * {from, to, kind: TRUST or BLOCK} of state.table("marks"): user/trusting lists whom it trusts,
     * user/trusted who trusts it, user/blocking whom it blocks; each row with its trade_count, the
     * orders it had with the signed-in user.
     */
    static void installPeople(Backend b) {
        b.on("POST /user/{id}/profile", (c, s) -> {
            String me = AdApi.me(c, s).path("id").asText(), id = c.path.split("/")[2];
            ObjectNode u = null;
            for (ObjectNode r : s.table("users")) if (r.path("id").asText().equals(id)) u = r;
            if (u == null) throw new Backend.Failure(1006, "No such user");
            ObjectNode user = AdApi.user(s, id, u.path("name").asText());
            user.putObject("authentication").put("email", u.hasNonNull("email")).put("mobile", u.hasNonNull("mobile"))
                    .put("real_name", "VERIFIED".equals(u.path("kyc1").asText()));
            ObjectNode p = Backend.JSON.createObjectNode().put("trade_count", user.path("reputation").path("trade_count").asInt())
                    .put("trust", marked(s, me, id, "TRUST")).put("block", marked(s, me, id, "BLOCK"));
            p.set("user", user);
            return p;
        });
        // The signed-in user's OTC orders with user {id}, as buyer or seller, newest first.
        b.on("POST /user/{id}/trades", (c, s) -> {
            String me = AdApi.me(c, s).path("id").asText(), id = c.path.split("/")[2];
            com.fasterxml.jackson.databind.node.ArrayNode trades = Backend.JSON.createArrayNode();
            int offset = Integer.parseInt(c.param("offset", "0")), limit = Integer.parseInt(c.param("limit", "20")), n = 0;
            java.util.List<ObjectNode> orders = s.table("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                String buyer = orders.get(i).path("buyer").path("id").asText(), seller = orders.get(i).path("seller").path("id").asText();
                if (!(buyer.equals(me) && seller.equals(id) || buyer.equals(id) && seller.equals(me))) continue;
                if (n++ >= offset && trades.size() < limit) trades.add(orders.get(i));
            }
            ObjectNode data = Backend.JSON.createObjectNode();
            data.set("trades", trades);
            return data;
        });
        String[][] marks = {{"trust", "TRUST", "1"}, {"distrust", "TRUST", ""}, {"block", "BLOCK", "1"}, {"unblock", "BLOCK", ""}};
        for (String[] m : marks) {
            b.on("POST /user/{id}/" + m[0], (c, s) -> {
                String me = AdApi.me(c, s).path("id").asText(), id = c.path.split("/")[2];
                s.table("marks").removeIf(r -> me.equals(r.path("from").asText()) && id.equals(r.path("to").asText()) && m[1].equals(r.path("kind").asText()));
                if (!m[2].isEmpty()) s.table("marks").add(Backend.JSON.createObjectNode().put("from", me).put("to", id).put("kind", m[1]));
                return null;
            });
        }
        String[][] lists = {{"trusting", "TRUST", "from"}, {"trusted", "TRUST", "to"}, {"blocking", "BLOCK", "from"}};
        for (String[] l : lists) {
            b.on("POST /user/" + l[0], (c, s) -> {
                String me = AdApi.me(c, s).path("id").asText(), other = l[2].equals("from") ? "to" : "from";
                ObjectNode page = Backend.JSON.createObjectNode();
                com.fasterxml.jackson.databind.node.ArrayNode users = page.putArray("users");
                int offset = Integer.parseInt(c.param("offset", "0")), limit = Integer.parseInt(c.param("limit", "20")), n = 0;
                for (ObjectNode r : s.table("marks")) {
                    if (!me.equals(r.path(l[2]).asText()) || !l[1].equals(r.path("kind").asText())) continue;
                    if (n++ < offset || users.size() >= limit) continue;
                    for (ObjectNode u : s.table("users")) if (u.path("id").asText().equals(r.path(other).asText())) users.add(AdApi.user(s, u.path("id").asText(), u.path("name").asText()).put("trade_count", trades(s, me, u.path("id").asText())));
                }
                return page.put("total", n);
            });
        }
    }

    /** The OTC orders between users a and b, as either's buyer or seller (the rows user/{id}/trades lists). */
    static int trades(State s, String a, String b) {
        int n = 0;
        for (ObjectNode o : s.table("orders")) {
            String buyer = o.path("buyer").path("id").asText(), seller = o.path("seller").path("id").asText();
            if (buyer.equals(a) && seller.equals(b) || buyer.equals(b) && seller.equals(a)) n++;
        }
        return n;
    }

    /**
     * Identity verification of the signed-in user, kept on its row ("kyc1": NONE, PENDING, VERIFIED
     * or DENIED; level 1's steps are KycApi's): v1/kyc/status reports it, and level-2 calls answer
     * 1035 until level 1 is verified. Level 2 ("kyc2": NONE, PENDING, VERIFIED or DENIED): the
     * additional step's answers, picked from the lists below, go to "kyc2_info"; the proof of
     * residence (with its file's size) to "kyc2_proof", which puts level 2 under review (PENDING)
     * until a reviewer sets "kyc2".
     */
    static void installKyc(Backend b) {
        b.on("POST /v1/kyc/status", (c, s) -> {
            ObjectNode u = row(c, s), data = Backend.JSON.createObjectNode();
            data.putObject("level1").put("level", 1).put("status", u.path("kyc1").asText("NONE"));
            data.putObject("level2").put("level", 2).put("status", u.path("kyc2").asText("NONE"));
            data.putArray("level1_rules");
            data.putArray("level2_rules");
            return data;
        });
        b.on("POST /kyc/level2/review_task/query", (c, s) -> {
            return Backend.JSON.createObjectNode().put("task_status", level2(c, s).path("kyc2").asText("NONE"));
        });
        String[][] lists = {{"industry", "industries", "IT", "Information technology", "FIN", "Finance"},
                {"occupation", "occupations", "ENG", "Engineer", "ACC", "Accountant"},
                {"employ_status", "employ_status", "EMPLOYED", "Employed", "SELF", "Self-employed"},
                {"source_of_funds", "source_of_funds", "SALARY", "Salary", "SAVINGS", "Savings"},
                {"residence_proof", "residence_proof_types", "UTILITY_BILL", "Utility bill", "BANK_STATEMENT", "Bank statement"}};
        for (String[] l : lists) {
            b.on("POST /kyc/" + l[0], (c, s) -> {
                ObjectNode data = Backend.JSON.createObjectNode();
                com.fasterxml.jackson.databind.node.ArrayNode items = data.putArray(l[1]);
                for (int i = 2; i < l.length; i += 2) items.addObject().put("key", l[i]).put("value", l[i + 1]);
                return data;
            });
        }
        b.on("POST /kyc/level2/additional/submit", (c, s) -> {
            ObjectNode info = level2(c, s).putObject("kyc2_info");
            for (String f : new String[]{"pep", "industry", "occupation", "employ_status", "source_of_funds", "birth_country"}) info.put(f, ChatApi.part(c, f));
            return null;
        });
        b.on("POST /kyc/residence_proof/submit", (c, s) -> {
            ObjectNode u = level2(c, s);
            if (!u.has("kyc2_info")) throw new Backend.Failure(400, "Submit your occupation and source of funds first");
            byte[] file = ChatApi.filePart(c.bytes);
            u.putObject("kyc2_proof").put("residence_country", ChatApi.part(c, "residence_country")).put("address", ChatApi.part(c, "address"))
                    .put("residence_proof_type", ChatApi.part(c, "residence_proof_type")).put("size", file == null ? 0 : file.length);
            u.put("kyc2", "PENDING");
            return Backend.JSON.createObjectNode().put("task_status", "PENDING");
        });
    }

    /** The signed-in user's row, once level 1 is verified (1035 before). */
    private static ObjectNode level2(Backend.Call c, State s) throws Backend.Failure {
        ObjectNode u = row(c, s);
        if (!"VERIFIED".equals(u.path("kyc1").asText())) throw new Backend.Failure(1035, "Complete identity verification first");
        return u;
    }

    private static boolean marked(State s, String from, String to, String kind) {
        for (ObjectNode r : s.table("marks")) {
            if (from.equals(r.path("from").asText()) && to.equals(r.path("to").asText()) && kind.equals(r.path("kind").asText())) return true;
        }
        return false;
    }

    /** The signed-in user's row in state.table("users"). */
    static ObjectNode row(Backend.Call c, State s) throws Backend.Failure {
        return Session.user(c, s);
    }

    private static ObjectNode byId(State s, String id) {
        for (ObjectNode u : s.table("users")) if (u.path("id").asText().equals(id)) return u;
        return null;
    }

    /** The user's country (ISO code): the one of its phone country code, else the one its IP is in. */
    static String country(State s, ObjectNode user) {
        for (com.fasterxml.jackson.databind.JsonNode country : s.countries) {
            if (country.path("phoneCode").asText().equals(user.path("country_code").asText())) return country.path("code").asText();
        }
        return s.ipCountry;
    }

    /** Whether sign (URL-safe Base64) is the key's SHA256withECDSA signature of identifier + its latest nonce. */
    private static boolean signed(State s, String identifier, String pub, String sign) {
        String nonce = null;
        for (ObjectNode r : s.table("bio_nonces")) if (identifier.equals(r.path("identifier").asText())) nonce = r.path("nonce").asText();
        try {
            java.security.PublicKey key = java.security.KeyFactory.getInstance("EC")
                    .generatePublic(new java.security.spec.X509EncodedKeySpec(java.util.Base64.getUrlDecoder().decode(pub)));
            java.security.Signature v = java.security.Signature.getInstance("SHA256withECDSA");
            v.initVerify(key);
            v.update((identifier + nonce).getBytes(StandardCharsets.UTF_8));
            return nonce != null && v.verify(java.util.Base64.getUrlDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }

    /** The login reply: the token and the user the app saves (its numeric id, name, mobile, email, phone country code). */
    static ObjectNode login(ObjectNode u) {
        ObjectNode data = Backend.JSON.createObjectNode().put("access_token", u.path("token").asText())
                .put("mobile", u.path("mobile").asText(null)).put("email", u.path("email").asText(null));
        data.putObject("user").put("id", u.path("id").asLong()).put("name", u.path("name").asText())
                .put("mobile", u.path("mobile").asText(null)).put("email", u.path("email").asText(null))
                .put("country_code", u.path("country_code").asInt()).put("can_rename", u.path("can_rename").asBoolean());
        return data;
    }

    private static String sign(String account, String time) throws Exception {
        byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(time.getBytes(StandardCharsets.UTF_8));
        byte[] m = ("REGISTRATION " + account).getBytes(StandardCharsets.UTF_8);
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < m.length; i++) hex.append(String.format("%02x", (m[i] ^ digest[i % digest.length]) & 0xff));
        return hex.toString();
    }

    private static String target(String countryCode, String mobile, String email) {
        if (mobile != null && !mobile.isEmpty()) return (countryCode == null ? "" : countryCode) + ":" + mobile;
        return email == null || email.isEmpty() ? null : email;
    }

    private static ObjectNode find(State s, String account) {
        for (ObjectNode u : s.table("users")) if (account != null && account.equals(u.path("account").asText())) return u;
        return null;
    }
}
