/*
 * Stand-in for the app's own server (a game's server, not had here): it answers the app's HTTP API and its IM/game
 * socket on 127.0.0.1, in the same process as the app (tests, the README's start). Every answer is computed from the
 * request and from what earlier requests stored (Store); nothing is canned and nothing is ever paid by itself.
 *
 * Seed data (scripts with roles, acts and clues, a store, mall goods, country codes, dictionaries...) is read at start
 * from stubs/server/seed.json (system property stand-in.seed), one list of records a kind, as Generic names kinds.
 *
 * Use: StandInServer.start() (idempotent; daemon threads; ports from the system properties api.url, default
 * http://127.0.0.1:24400/, and im.address, default 127.0.0.1:24401, or free ones when another process holds those)
 * points the app at it (ApiClient.BASE_URL and both properties); stop() ends it.
 * StandInServer.smsCode(mobile) reads the code the server logged for a number (there is no SMS here);
 * StandInServer.send(userId, request) answers a request as that user (a test playing a second user); the store
 * (StandInServer.get().store) holds users, records and mailboxes.
 *
 * HTTP (as app/network/api/RequestSender, GatewayApi and MallHttpManager send it): POST app/larpgw/dispatcher and
 * app/mallgw/dispatcher keyed by the form's cmdId, and the path calls app/{a}/{b}[/{c}]; form fields cmdId, keyIndex,
 * version, data. data and the answer's response are AES under DecodeConverterFactory's key pair keyIndex
 * (app/crypto/AddressCrypto); keyIndex -1 is plain JSON both ways. The answer is {"cmdId":..., "response":...}.
 * Who answers a call: a handler registered in Handlers (login and socket by hand in Core, rooms/chat/follow in Rooms,
 * each area's own file listed in Handlers.AREAS), else the generic rule of Generic.
 * Socket (Socket): com/yy/imm FrameEncoder/FrameDecoder frames; handshake, heartbeat, server time, and the
 * NewMessageNotification push when a user's mailbox (Store.card) grows.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yy.eco.ui.mall.http.DecodeConverterFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import app.crypto.AddressCrypto;
import app.net.client.ApiClient;

public final class StandInServer {

    /** Where the running server of another class loader (another Robolectric sandbox) leaves its stop. */
    static final String RUNNING = "stand-in.server.stop";

    static StandInServer instance;

    public final Store store = new Store(this);
    final List<String> log = new ArrayList<>();
    final String host = "127.0.0.1";
    int apiPort;
    int socketPort;
    HttpServer http;
    Socket socket;

    StandInServer(int apiPort, int socketPort) {
        this.apiPort = apiPort;
        this.socketPort = socketPort;
    }

    /** Starts the server once (a later call only points the app at it again) and returns it. */
    public static synchronized StandInServer start() {
        if (instance == null) {
            Object other = System.getProperties().get(RUNNING);
            if (other instanceof Runnable) {
                ((Runnable) other).run();
            }
            URI api = URI.create(System.getProperty("api.url", "http://127.0.0.1:24400/"));
            String im = System.getProperty("im.address", "127.0.0.1:24401");
            StandInServer server = new StandInServer(api.getPort() > 0 ? api.getPort() : 24400,
                    Integer.parseInt(im.substring(im.lastIndexOf(':') + 1)));
            try {
                server.store.seed(new java.io.File(System.getProperty("stand-in.seed", "stubs/server/seed.json")));
                server.open();
            } catch (Exception e) {
                server.close();
                throw new IllegalStateException("stand-in server could not start", e);
            }
            instance = server;
            System.getProperties().put(RUNNING, (Runnable) StandInServer::stop);
            Handlers.load();
        }
        System.setProperty("im.address", instance.socketAddress());
        System.setProperty("api.url", instance.baseUrl());
        ApiClient.BASE_URL = instance.baseUrl();
        return instance;
    }

    /** Stops the server if it runs; its data goes with it. */
    public static synchronized void stop() {
        if (instance != null) {
            instance.close();
            instance = null;
            System.getProperties().remove(RUNNING);
        }
    }

    public static StandInServer get() {
        return instance != null ? instance : start();
    }

    /** The code the server logged for this number, or null when none was asked for. */
    public static String smsCode(String mobile) {
        String prefix = "SMS code for " + mobile + ": ";
        synchronized (get().log) {
            for (int i = instance.log.size() - 1; i >= 0; i--) {
                if (instance.log.get(i).startsWith(prefix)) {
                    return instance.log.get(i).substring(prefix.length());
                }
            }
        }
        return null;
    }

    /**
     * Answers a request as if user userId had sent it over HTTP, through the same handlers (a test playing another
     * user: StandInServer.send(otherUserId, enterRoomReq)); returns the answer's JSON.
     */
    public static JSONObject send(long userId, com.yy.comm.net.http.bean.NetworkRequest request) {
        JSONObject json = (JSONObject) JSON.toJSON(request);
        json.put("userId", userId);
        return (JSONObject) JSON.toJSON(new Call(get(), null, String.valueOf(request.getConstructor()), json).reply());
    }

    public String baseUrl() {
        return "http://" + host + ":" + apiPort + "/";
    }

    public String socketAddress() {
        return host + ":" + socketPort;
    }

    /** Writes a line to the server's log (standard output, and kept for smsCode). */
    public void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println("[stand-in server] " + line);
    }

    /** Binds the ports asked for, or free ones where another process holds them (helpers share a machine). */
    void open() throws Exception {
        try {
            http = HttpServer.create(new InetSocketAddress(host, apiPort), 0);
        } catch (BindException taken) {
            http = HttpServer.create(new InetSocketAddress(host, 0), 0);
            apiPort = http.getAddress().getPort();
        }
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-http");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        socket = new Socket(this);
        socketPort = socket.open(host, socketPort);
    }

    void close() {
        if (http != null) {
            http.stop(0);
        }
        if (socket != null) {
            socket.close();
        }
    }

    /** One HTTP call: reads the form, decrypts, answers through Handlers or Generic, encrypts the answer. */
    void exchange(HttpExchange exchange) throws IOException {
        String reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> form = new HashMap<>();
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            int index = Integer.parseInt(form.getOrDefault("keyIndex", "-1"));
            String ak = index < 0 ? null : DecodeConverterFactory.APP_AK[index];
            String iv = index < 0 ? null : DecodeConverterFactory.APP_IV[index];
            String data = form.getOrDefault("data", "");
            String json = ak == null ? data : new String(AddressCrypto.decrypt(Base64.getDecoder().decode(data), ak, iv),
                    StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+app/", "");
            String cmdId = form.getOrDefault("cmdId", "");
            Call call = new Call(this, path.endsWith("/dispatcher") ? null : path, cmdId,
                    json.isEmpty() || !json.trim().startsWith("{") ? new JSONObject() : JSON.parseObject(json));
            String answer = JSON.toJSONString(call.reply());
            reply = JSON.toJSONString(new JSONObject().fluentPut("cmdId", cmdId).fluentPut("response", ak == null ? answer
                    : Base64.getEncoder().encodeToString(AddressCrypto.encrypt(answer.getBytes(StandardCharsets.UTF_8), ak, iv))));
        } catch (Exception e) {
            log("failed: " + exchange.getRequestURI() + " " + e);
            e.printStackTrace();
            reply = "{\"errorCode\":500,\"errorMessage\":\"" + e + "\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
