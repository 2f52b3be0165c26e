/*
 * Part of the stand-in server (see StandInServer): the registry of hand-written answers, the extension point.
 *
 * An area adds its answers in its OWN file, never by editing the core: a class named in AREAS below (one line each,
 * already listed for every area: write the file, nothing else) with a method `public static void register()` that
 * calls, for example:
 *
 *     Handlers.on(NetworkRequest.AddNoteReq.class, (call, req) -> {
 *         JSONObject note = call.store().add("note", (JSONObject) JSON.toJSON(req));     // kept under a new id
 *         call.store().card(otherUserId, req.roomId, call.userId(), card);             // a card in a mailbox, pushed
 *         return call.answer().fluentPut("noteId", note.get("noteId"));                 // or Handlers.error(code, message)
 *     });
 *     Handlers.path("advert/selectPage", NetworkResponse.GetAdvertActivitiesResp.class, (call, json) -> payload);
 *
 * A handler's answer may be a response object, a JSONObject or a Map; errorCode 0 and empty lists for the response
 * class's list fields are filled in. A path call's answer is its payload, wrapped as NetworkResponse2. A later
 * registration of the same request replaces the earlier one (areas load after the core). Requests with no handler get
 * Generic's answer; Call gives the caller's user, the request's JSON, the store and the generic answer (call.generic()).
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Handlers {

    /** The files that register answers, loaded in this order when the server starts; a missing one is skipped. */
    static final String[] AREAS = {
            "server.Core",
            "server.Rooms",
            "server.Follows",
            "server.StartArea",
            "server.HomeArea",
            "server.ScriptsArea",
            "server.RoomsArea",
            "server.RoomsMore",
            "server.GameArea",
            "server.GameReading",
            "server.GameDm",
            "server.GameState",
            "server.ChatArea",
            "server.MineArea",
            "server.PuzzleArea",
            "server.RoomsMechanisms",
            "server.MiscArea",
            "server.OssArea",
            "server.GameMoreArea",
    };

    /** A hand-written answer to one request type: a response, a JSONObject, or Handlers.error(...). */
    public interface Handler<T> {
        Object answer(Call call, T request) throws Exception;
    }

    /** An error answer: errorCode and errorMessage only. */
    public static final class Error {
        public final int errorCode;
        public final String errorMessage;

        Error(int errorCode, String errorMessage) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }
    }

    static final Map<String, Handler<Object>> byName = new LinkedHashMap<>();
    static final Map<String, Handler<JSONObject>> byPath = new LinkedHashMap<>();
    static final Map<String, Class<?>> pathTypes = new LinkedHashMap<>();

    /** Answers requests of this type (matched by its simple name, e.g. CreateRoomReq). */
    @SuppressWarnings("unchecked")
    public static synchronized <T> void on(Class<T> type, Handler<? super T> handler) {
        Catalog.add(type);
        byName.put(type.getSimpleName(), (Handler<Object>) handler);
    }

    /** Answers a path call app/{a}/{b}[/{c}] given as "a/b" or "a/b/c"; its payload is of type payload. */
    public static synchronized void path(String path, Class<?> payload, Handler<JSONObject> handler) {
        pathTypes.put(path, payload);
        if (handler != null) {
            byPath.put(path, handler);
        }
    }

    public static Error error(int code, String message) {
        return new Error(code, message);
    }

    static synchronized Handler<Object> handler(Class<?> type) {
        return type == null ? null : byName.get(type.getSimpleName());
    }

    static synchronized Handler<JSONObject> pathHandler(String path) {
        return byPath.get(path);
    }

    static synchronized Class<?> pathType(String path) {
        return pathTypes.get(path);
    }

    static void load() {
        for (String area : AREAS) {
            try {
                Class.forName(area).getMethod("register").invoke(null);
            } catch (ClassNotFoundException absent) {
                // that area has written no answers of its own
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server: " + area + ".register() failed", e);
            }
        }
    }
}
