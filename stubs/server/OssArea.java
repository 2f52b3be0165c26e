/*
 * Part of the stand-in server (see StandInServer): the storage token and the storage itself (the OSS stand-in).
 * OssRequest (the plain-JSON token call of com.yy.comm.oss.OSSManger) gives a signed-in user a token whose endpoint is
 * this server under its host name (localhost), so every object address stays on this machine. The OSS client
 * (oss-android-sdk 2.9.5) takes an endpoint that is neither an OSS host nor an IP address as the bucket's own domain:
 * it PUTs an object to /{key} there (the token's uploadPath puts every key under upload/), signed (Authorization
 * "OSS id:signature", x-oss-security-token), and a copy as a PUT naming /{bucket}/{key} in x-oss-copy-source. The
 * server keeps the bytes as {bucket}/{key} (in memory while it runs), answers the object's MD5 as its ETag, and a GET
 * of /{key} answers them. A token lasts ten minutes, so the app asks again at each start (OSSManger keeps one with more
 * than ten minutes left).
 */
package server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.yy.comm.oss.OssRequest;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OssArea {

    static final String BUCKET = "oss";
    /** The folder of the token's uploadPath, the first part of every key. */
    static final String UPLOADS = "upload";
    /** The stored objects by bucket/key. */
    public static final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public static void register() {
        objects.clear();
        StandInServer server = StandInServer.get();
        server.http.createContext("/" + UPLOADS + "/", OssArea::object);
        Handlers.on(OssRequest.class, (call, req) -> {
            if (call.userId() == 0) {
                return Handlers.error(401, "not signed in");
            }
            long now = System.currentTimeMillis();
            return call.answer().fluentPut("resultMap", new JSONObject()
                    .fluentPut("endpoint", "http://localhost:" + server.apiPort).fluentPut("bucketName", BUCKET)
                    .fluentPut("accessKeyId", "key" + call.userId()).fluentPut("secretAccessKey", "secret" + req.sessionId)
                    .fluentPut("securityToken", "token" + now).fluentPut("uploadPath", UPLOADS + "/" + call.userId())
                    .fluentPut("duration", 600).fluentPut("expiration", now + 600 * 1000L));
        });
    }

    /** A PUT keeps the body (or a copy's source) under the bucket and key, a GET answers it; 404 when none is kept. */
    static void object(HttpExchange exchange) throws IOException {
        String path = BUCKET + exchange.getRequestURI().getPath();
        String source = exchange.getRequestHeaders().getFirst("x-oss-copy-source");
        byte[] kept = "PUT".equals(exchange.getRequestMethod()) && source == null ? exchange.getRequestBody().readAllBytes()
                : objects.get(source == null ? path : URI.create(source).getPath().substring(1));
        byte[] body = kept == null ? "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8) : kept;
        if (kept != null) {
            String etag = "\"" + new BigInteger(1, md5(kept)).toString(16) + "\"";
            exchange.getResponseHeaders().set("ETag", etag);
            if ("PUT".equals(exchange.getRequestMethod())) {
                objects.put(path, kept);
                body = source == null ? new byte[0]
                        : ("<CopyObjectResult><ETag>" + etag + "</ETag></CopyObjectResult>").getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(kept == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
