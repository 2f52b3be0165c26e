// Stand-in for vivo push (com.vivo.push.model): a pass-through message.
package com.vivo.push.model;

public class UnvarnishedMessage {
    private String message;

    public String unpackToJson() {
        return "{\"message\":" + (message == null ? "null" : org.json.JSONObject.quote(message)) + "}";
    }
}
