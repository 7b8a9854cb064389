/*
 * Parses JSON text sent across the bridge into a call that holds a numeric callback id, a module,
 * a method, and a list of named, typed parameters. parse only tries strings that start with a
 * brace or bracket and returns null for anything else. Fields are filled in the order id, method,
 * module, parameters. An exception stops the filling but still returns the partly set message, so
 * later fields may be null or 0.
 */
package com.jalnevik.brirolio.support.jsbridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class JsBridgeMessage {

    private long callbackId;
    private String method;
    private String module;
    private List<JsBridgeParameter> parameters;

    public static JsBridgeMessage parse(String msg) {
        // A string starting with a bracket passes this check, but new JSONObject throws on it, so
        // it yields an empty message rather than null.
        if (!TextUtils.isEmpty(msg) && (msg.startsWith("{") || msg.startsWith("["))) {
            JsBridgeMessage jsCall = new JsBridgeMessage();
            try {
                JSONObject root = new JSONObject(msg);
                // getLong, getString and getJSONArray throw when a key is missing, which jumps to
                // the catch with the remaining fields unset.
                jsCall.setCallbackId(root.getLong("id"));
                jsCall.setMethod(root.getString("method"));
                jsCall.setModule(root.getString("module"));
                List<JsBridgeParameter> args = new ArrayList<>();
                JSONArray argsJson = root.getJSONArray("parameters");
                if (argsJson != null) {
                    for (int i = 0; i < argsJson.length(); i++) {
                        // getJSONObject throws when an element is not an object, which abandons
                        // the whole list and leaves parameters null.
                        JSONObject arg = argsJson.getJSONObject(i);
                        if (arg != null) {
                            JsBridgeParameter jsBridgeArgument = new JsBridgeParameter();
                            // Each key is optional; a missing one keeps the default of null name,
                            // type 0 or null value.
                            if (arg.has("name")) {
                                jsBridgeArgument.setName(arg.getString("name"));
                            }
                            if (arg.has("type")) {
                                jsBridgeArgument.setType(arg.getInt("type"));
                            }
                            if (arg.has("value")) {
                                // getString turns a number or boolean into text, so a value of 5
                                // is stored as "5".
                                jsBridgeArgument.setValue(arg.getString("value"));
                            }
                            args.add(jsBridgeArgument);
                        }
                    }
                }
                // The list is set only after every entry parses; an empty array gives an empty
                // list.
                jsCall.setParameters(args);
            } catch (Exception ex) {
                JsBridgeLogger.error("JBArgumentParser::parse Exception", ex);
            }
            return jsCall;
        } else {
            return null;
        }
    }

    public long getCallbackId() {
        return callbackId;
    }

    public String getMethod() {
        return method;
    }

    public String getModule() {
        return module;
    }

    public List<JsBridgeParameter> getParameters() {
        return parameters;
    }

    public void setCallbackId(long callbackId) {
        this.callbackId = callbackId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setParameters(List<JsBridgeParameter> parameters) {
        this.parameters = parameters;
    }

    /**
     * One argument of a bridge call; its type is an integer code that nothing in this class
     * interprets.
     */
    public static class JsBridgeParameter {
        private String name;
        private int type;
        private String value;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
