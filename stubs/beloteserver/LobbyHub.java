/*
 * Part of the Belote stand-in server (see BeloteServer): the lobby hub gzHub in the old ASP.NET
 * SignalR protocol as the signalr4j client speaks it (negotiate, connect over WebSockets or long
 * polling, send/poll/abort/ping, invocations {H,M,A,I} answered {I,R} or {I,E}, server events
 * {C,M:[{H,M,A}]}). A connection belongs to the account whose token the negotiate request carries.
 */
package beloteserver;

import static beloteserver.BeloteServer.GSON;
import static beloteserver.BeloteServer.list;
import static beloteserver.BeloteServer.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class LobbyHub {
    private final BeloteServer server;
    private final Map<String, Conn> conns = new ConcurrentHashMap<>();
    private final ScheduledExecutorService keepAlive = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "lobby-keepalive");
        t.setDaemon(true);
        return t;
    });
    private int messageId;

    static class Conn {
        final String token = UUID.randomUUID().toString();
        BeloteServer.Account account;
        volatile WebSocket socket;
        final LinkedBlockingQueue<JsonObject> queue = new LinkedBlockingQueue<>();
        boolean tournamentGroup;
    }

    LobbyHub(BeloteServer server) {
        this.server = server;
        keepAlive.scheduleAtFixedRate(() -> {
            for (Conn c : conns.values()) if (c.socket != null) c.socket.send("{}");
        }, 10, 10, TimeUnit.SECONDS);
    }

    void close() {
        keepAlive.shutdownNow();
        for (Conn c : conns.values()) {
            c.queue.add(o("M", new JsonArray())); // ends waiting polls
            if (c.socket != null) c.socket.close(1001, "server closing");
        }
    }

    MockResponse http(RecordedRequest r, String action) throws InterruptedException {
        Conn c = conns.get(String.valueOf(r.getRequestUrl().queryParameter("connectionToken")));
        switch (action) {
            case "negotiate": {
                Conn n = new Conn();
                n.account = server.caller(r);
                conns.put(n.token, n);
                // Token and id are the same random UUID here, whereas ASP.NET SignalR issues a
                // protected connection token distinct from the ConnectionId.
                return BeloteServer.json(o("Url", "/signalr", "ConnectionToken", n.token, "ConnectionId", n.token,
                        "KeepAliveTimeout", 20.0, "DisconnectTimeout", 30.0, "ConnectionTimeout", 110.0, "TryWebSockets", true,
                        "ProtocolVersion", "1.3", "TransportConnectTimeout", 5.0, "LongPollDelay", 0.0));
            }
            case "ping": return BeloteServer.json(o("Response", "pong"));
            // Start is answered even when the token names no connection, because this comes before
            // the check below, while ASP.NET SignalR validates the token for start.
            case "start": return BeloteServer.json(o("Response", "started"));
        }
        if (c == null) return new MockResponse().setResponseCode(400).setBody("unknown connection");
        String transport = String.valueOf(r.getRequestUrl().queryParameter("transport"));
        switch (action) {
            case "connect":
            case "reconnect":
                if (transport.equals("webSockets")) return new MockResponse().withWebSocketUpgrade(listener(c));
                if (!transport.equals("longPolling")) return new MockResponse().setResponseCode(400).setBody("unsupported transport");
                return BeloteServer.json(init());
            case "poll": {
                // A poll returns after at most 10 seconds even with no messages, well under the
                // 110-second ConnectionTimeout that the negotiate reply advertises.
                JsonObject first = c.queue.poll(10, TimeUnit.SECONDS);
                JsonArray messages = new JsonArray();
                for (JsonObject m = first; m != null; m = c.queue.poll()) messages.addAll(m.getAsJsonArray("M"));
                return BeloteServer.json(o("C", "d-" + nextId(), "M", messages));
            }
            case "send": {
                String data = BeloteServer.form(r.getBody().readUtf8()).get("data");
                return BeloteServer.json(invoke(c, data));
            }
            case "abort":
                conns.remove(c.token);
                c.queue.add(o("M", new JsonArray()));
                if (c.socket != null) c.socket.close(1000, "aborted");
                return new MockResponse().setBody("");
            default: return new MockResponse().setResponseCode(404).setBody("no action " + action);
        }
    }

    private JsonObject init() {
        return o("C", "s-0," + nextId(), "S", 1, "M", new JsonArray());
    }

    private WebSocketListener listener(Conn c) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                c.socket = webSocket;
                webSocket.send(GSON.toJson(init()));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                webSocket.send(GSON.toJson(invoke(c, text)));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                c.socket = null;
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                c.socket = null;
            }
        };
    }

    /** A hub invocation {H,M,A,I}: the result {I,R}, or {I,E} for a refused call. */
    private JsonObject invoke(Conn c, String text) {
        JsonObject call = JsonParser.parseString(text).getAsJsonObject();
        String id = call.has("I") ? call.get("I").getAsString() : "0";
        String method = call.get("M").getAsString();
        JsonArray args = call.has("A") ? call.getAsJsonArray("A") : new JsonArray();
        String error = null;
        Object result = true;
        synchronized (server) {
            BeloteServer.Account me = c.account;
            int tableId = args.size() > 0 && args.get(0).isJsonPrimitive() && args.get(0).getAsJsonPrimitive().isNumber() ? args.get(0).getAsInt() : -1;
            BeloteServer.Table t = server.tables.get(tableId);
            if (t == null) for (BeloteServer.Table x : server.tables.values()) if (x.game != null && x.game.id == tableId) t = x;
            switch (method) {
                case "SubscribeToDataGroup":
                    c.tournamentGroup = args.size() > 0 && args.get(0).isJsonArray();
                    if (c.tournamentGroup) deliver(c, "TournamentInfo", list(GSON.toJsonTree(server.tournaments)));
                    break;
                case "CloseGameTable":
                    if (t == null || t.owner != me || t.game != null) error = "The table can't be closed";
                    else {
                        server.tables.remove(t.id);
                        if (t.opponent != null) sendTo(t.opponent, "makeOwnerGameTableFree", list(t.id));
                        broadcast("removeGameTable", list(t.id, 0, t.gameTypeId, 3));
                    }
                    break;
                case "UnjoinOpponentFromGameTable":
                case "UnjoinFromGameTable":
                    boolean owner = method.equals("UnjoinOpponentFromGameTable");
                    if (t == null || t.game != null || t.opponent == null || (owner ? t.owner : t.opponent) != me) {
                        error = "No opponent to unjoin";
                    } else {
                        t.opponent = null;
                        sendTo(t.owner, "makeOwnerGameTableFree", list(t.id));
                        broadcast("updateGameTable", server.updateEvent(t, 5, 3));
                    }
                    break;
                default:
                    error = "Unknown hub method " + method;
            }
        }
        return error == null ? o("I", id, "R", result) : o("I", id, "E", error);
    }

    /** An event to the lobby connections of one account (to the unidentified ones if it has none). */
    void sendTo(BeloteServer.Account a, String event, JsonArray args) {
        List<Conn> mine = new ArrayList<>(), anonymous = new ArrayList<>();
        for (Conn c : conns.values()) (c.account == a ? mine : anonymous).add(c);
        for (Conn c : mine.isEmpty() ? anonymous : mine) if (c.account == null || c.account == a) deliver(c, event, args);
    }

    void broadcast(String event, JsonArray args) {
        for (Conn c : conns.values()) deliver(c, event, args);
    }

    /** An event to every lobby connection, with the arguments for the account of each. */
    void broadcast(String event, java.util.function.Function<BeloteServer.Account, JsonArray> args) {
        for (Conn c : conns.values()) deliver(c, event, args.apply(c.account));
    }

    private void deliver(Conn c, String event, JsonArray args) {
        JsonObject message = o("C", "d-" + nextId(), "M", list(o("H", "GzHub", "M", event, "A", args)));
        WebSocket s = c.socket;
        if (s != null) s.send(GSON.toJson(message)); else c.queue.add(message);
    }

    private synchronized int nextId() {
        return ++messageId;
    }
}
