/*
 * Part of the stand-in server (see StandInServer): the storage token and the storage itself (issue 24, OSS stand-in).
 * OssRequest (the plain-JSON token call of com.yy.comm.oss.OSSManger) gives a signed-in user a token whose endpoint is
 * this server, so every object address stays on this machine; the OSS client stand-in PUTs an object to
 * /{bucket}/{key} here and a GET of that address answers its bytes (kept in memory while the server runs). A token
 * lasts ten minutes, so the app asks again at each start (OSSManger keeps one with more than ten minutes left).
 */
package server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.yy.comm.oss.OssRequest;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OssArea {

    static final String BUCKET = "oss";
    /** The stored objects by bucket/key. */
    public static final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public static void register() {
        objects.clear();
        StandInServer server = StandInServer.get();
        server.http.createContext("/" + BUCKET + "/", OssArea::object);
        Handlers.on(OssRequest.class, (call, req) -> {
            if (call.userId() == 0) {
                return Handlers.error(401, "not signed in");
            }
            long now = System.currentTimeMillis();
            return call.answer().fluentPut("resultMap", new JSONObject()
                    .fluentPut("endpoint", "http://" + server.host + ":" + server.apiPort).fluentPut("bucketName", BUCKET)
                    .fluentPut("accessKeyId", "key" + call.userId()).fluentPut("secretAccessKey", "secret" + req.sessionId)
                    .fluentPut("securityToken", "token" + now).fluentPut("uploadPath", "upload/" + call.userId())
                    .fluentPut("duration", 600).fluentPut("expiration", now + 600 * 1000L));
        });
    }

    /** A PUT keeps the body under the address's path, a GET answers it (404 when none is kept). */
    static void object(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = new byte[0];
        int status = 200;
        if ("PUT".equals(exchange.getRequestMethod())) {
            objects.put(path, exchange.getRequestBody().readAllBytes());
        } else if (objects.containsKey(path)) {
            body = objects.get(path);
        } else {
            status = 404;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
