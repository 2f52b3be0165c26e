/*
 * Part of the stand-in server (see StandInServer): one HTTP call as its handlers see it - the caller, the request's
 * JSON and typed form, the response class it pairs with, the store - and the answer it gets.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public final class Call {

    public final StandInServer server;
    /** The path "a/b[/c]" of a path call, null for a dispatcher call. */
    public final String path;
    public final String cmdId;
    public final JSONObject json;
    /** The request's class (from cmdId), null when the server doesn't know it. */
    public final Class<?> requestType;
    /** The class the caller decodes the answer as (a path call's payload type), null when unknown. */
    public final Class<?> responseType;

    Call(StandInServer server, String path, String cmdId, JSONObject json) {
        this.server = server;
        this.path = path;
        this.cmdId = cmdId;
        this.json = json;
        this.requestType = path == null ? Catalog.requestType(cmdId, json) : null;
        this.responseType = path == null ? Catalog.responseType(requestType) : Handlers.pathType(path);
    }

    public Store store() {
        return server.store;
    }

    /** The caller's user id, as the app stamps it (0 before login). */
    public long userId() {
        return json.getLongValue("userId");
    }

    /** The caller's user, made on first sight if the server doesn't know the id. */
    public JSONObject user() {
        return store().user(userId());
    }

    /** An empty answer of the response class, as a JSONObject to fill. */
    public JSONObject answer() {
        return new JSONObject();
    }

    /** What the generic rule (Generic) answers to this call. */
    public Object generic() {
        return Generic.answer(this);
    }

    /** The request decoded as its class, or null when it has none. */
    public Object request() {
        if (requestType == null) {
            return null;
        }
        try {
            return json.toJavaObject(requestType);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The full answer: the handler's or the generic one, errorCode and lists filled; a path call's wrapped. */
    Object reply() {
        Object result;
        try {
            if (path != null) {
                Handlers.Handler<JSONObject> handler = Handlers.pathHandler(path);
                result = handler != null ? handler.answer(this, json) : generic();
            } else {
                Handlers.Handler<Object> handler = Handlers.handler(requestType);
                if (handler == null && responseType == null) {
                    server.log(requestType == null ? "unknown command " + cmdId
                            : "no response class pairs with " + requestType.getSimpleName() + " (Catalog.PAIRS)");
                }
                result = handler != null ? handler.answer(this, request()) : generic();
            }
        } catch (Exception e) {
            server.log("answer to " + (path != null ? path : requestType) + " failed: " + e);
            e.printStackTrace();
            result = Handlers.error(500, String.valueOf(e));
        }
        if (result instanceof Handlers.Error) {
            return result;
        }
        Object filled = Generic.fill(result == null ? new JSONObject() : JSON.toJSON(result), responseType);
        if (path != null) {
            return new JSONObject().fluentPut("errorCode", 0).fluentPut("response", filled);
        }
        JSONObject answer = filled instanceof JSONObject ? (JSONObject) filled : new JSONObject();
        answer.putIfAbsent("errorCode", 0);
        return answer;
    }
}
