/*
 * Stand-in for the Belote backend, which can't be had here. It is a plain local server (okhttp3
 * MockWebServer with a dispatcher) on a free loopback port that serves the remote config JSON with
 * every URL pointing back at itself, the platform REST API (Client/, Configuration/, Payments/), the
 * game REST API (App/), the fixed addresses the app names (banners, game history details, the ping),
 * the old ASP.NET SignalR lobby hub gzHub (LobbyHub) and the per-game ASP.NET Core SignalR hub
 * (GameHub). It keeps a little state in memory (accounts, balances, lobby tables, games, history,
 * tournaments, payments) and answers from the request. It is no Belote rules engine and no payment
 * processor: payments stay declined or pending unless a test calls setPaymentPaid.
 *
 * Start: from a test, new BeloteServer().start() and point the app at baseUrl() with the system
 * property belote.server; by itself, java beloteserver.BeloteServer [port].
 */
package beloteserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BeloteServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int NETWORK_ID = 1;
    static final int GAME_KIND_ID = 4;

    final MockWebServer web = new MockWebServer();
    final LobbyHub lobby = new LobbyHub(this);
    final GameHub games = new GameHub(this);
    private int configVersion = 16;
    private int nextId = 100;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<Integer, Table> tables = new LinkedHashMap<>();
    final List<JsonObject> tournaments = new ArrayList<>();
    final Map<Integer, JsonObject> payments = new LinkedHashMap<>();

    static class Account {
        int id;
        String userName, password, email, mobile, firstName, lastName;
        String passport; // the document number registered with
        double balance = 100, sportBalance;
        String token, launchToken, accessToken, recoveryToken, verificationCode;
        boolean standIn; // a second player of the tests: the server plays its seat
        final List<JsonObject> history = new ArrayList<>();
        final List<Integer> tournaments = new ArrayList<>();
        final JsonArray documents = new JsonArray();
    }

    static class Table {
        int id, gameTypeId, maxStakeDoubling, tournamentId; // a tournament's table stays out of the lobby
        double bet;
        boolean changeCards;
        JsonObject conventions;
        Account owner, opponent;
        GameHub.Game game;
    }

    public BeloteServer() {
        Account demo = addAccount("player1", "secret1", "player1@example.com", "Ann", "Lee");
        demo.balance = 500;
        for (int i = 1; i <= 3; i++) {
            tournaments.add(o("Id", i, "Name", "Cup " + i, "Status", i == 3 ? 2 : 1, "Fee", 10.0 * i, "FeeInCoin", 0.0,
                    "Prize", 100 * i, "PrizeInCoin", 0.0, "NetworkId", NETWORK_ID, "GameTypeId", i % 2 + 1,
                    "GameKindId", GAME_KIND_ID, "TournamentTypeId", i == 2 ? 2 : 1, "Score", 51,
                    "StartDateInMilliseconds", (double) (System.currentTimeMillis() + i * 3_600_000L),
                    "StartDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                            .format(new Date(System.currentTimeMillis() + i * 3_600_000L)),
                    "Rebuy", 5.0, "OrderCase", 1, "CurrentTourOrder", 0, "PlayerInTournament", false,
                    "MaxPlayersQuantity", 8, "MinPlayersQuantity", 2, "ParticipantsQuantity", 0));
        }
        demo.tournaments.add(3); // cup 3 runs with player1 in it: a re-buy is open to him
    }

    public BeloteServer start() throws Exception {
        return start(0);
    }

    public BeloteServer start(int port) throws Exception {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                try {
                    return BeloteServer.this.dispatch(request);
                } catch (InterruptedException e) {
                    throw e;
                } catch (Exception e) {
                    e.printStackTrace();
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        web.start(InetAddress.getLoopbackAddress(), port);
        return this;
    }

    /** The base URL to give the app as belote.server, ending with "/". */
    public String baseUrl() {
        return web.url("/").toString();
    }

    public void close() throws Exception {
        lobby.close();
        games.close();
        try {
            web.shutdown();
        } catch (java.io.IOException stillBusy) {
            // The port is closed already; a client that keeps a hub request open only delays the
            // server's worker threads, which end with that request.
        }
    }

    /** Test hook: the casino balance of [userName]'s account. */
    public synchronized double balance(String userName) {
        return accounts.get(userName.toLowerCase(Locale.ROOT)).balance;
    }

    /** Test hook: a test may raise the config version to make the app update itself. */
    public synchronized void setConfigVersion(int version) {
        configVersion = version;
    }

    /** Test hook, the only way a payment becomes paid: a deposit is credited, a withdrawal debited. */
    public synchronized void setPaymentPaid(int requestId) {
        JsonObject p = payments.get(requestId);
        if (p == null || p.get("Status").getAsInt() != 1) return;
        p.addProperty("Status", 8);
        Account a = byId(p.get("ClientId").getAsInt());
        double amount = p.get("Amount").getAsDouble();
        a.balance += p.get("Type").getAsInt() == 2 ? amount : -amount;
    }

    /** Test hook: a lobby-hub event (name and arguments as the hub sends them) to the lobby connections of userName. */
    public void pushLobbyEvent(String userName, String event, Object... args) {
        lobby.sendTo(account(userName), event, list(args));
    }

    /** Test hook: a table of userName (an account made on first use) as CreateGameTable makes it, announced to the lobby. */
    public synchronized int addTable(String userName, double bet, int gameTypeId, int gamePoints) {
        return addTable(userName, bet, gameTypeId, GSON.toJson(o("GamePoints", gamePoints)));
    }

    /** Test hook: as above, the table's conventions given as JSON (unnamed ones take their defaults). */
    public synchronized int addTable(String userName, double bet, int gameTypeId, String conventionsJson) {
        Table t = new Table();
        t.id = ++nextId;
        t.owner = account(userName);
        t.bet = bet;
        t.gameTypeId = gameTypeId;
        t.conventions = conventions(o("Conventions", conventionsJson));
        tables.put(t.id, t);
        lobby.broadcast("addGameTable", tableEvent(t));
        return t.id;
    }

    /** Test hook: a game of the tournament [tournamentId] between [first] and [second] starts, as a tour pairs them; gives the game's id. */
    public synchronized int addTournamentGame(int tournamentId, String first, String second) {
        Table t = new Table();
        t.id = ++nextId;
        t.tournamentId = tournamentId;
        t.owner = account(first);
        t.opponent = account(second);
        for (JsonObject x : tournaments) if (x.get("Id").getAsInt() == tournamentId) t.gameTypeId = x.get("GameTypeId").getAsInt();
        t.conventions = conventions(o("Conventions", GSON.toJson(o("GamePoints", 51))));
        tables.put(t.id, t);
        t.game = games.newGame(t, ++nextId);
        lobby.broadcast("AddTournamentGames", list(o("TournamentId", tournamentId, "Games", list(hallGame(t)))));
        return t.game.id;
    }

    /** Test hook: userName sits at the table as SitAtGameTable does; the refusal, or null. */
    public synchronized String sitAt(String userName, int tableId) {
        JsonObject answer = app("SitAtGameTable", o("GameTableId", tableId), null, account(userName));
        return answer.get("Error").isJsonNull() ? null : answer.get("Error").getAsString();
    }

    /** Test hook: the game of a table with an opponent starts, as when its owner agrees. */
    public synchronized void startGame(int tableId) {
        app("AgreeForGameWithOpponent", o("GameTableId", tableId), null, tables.get(tableId).owner);
    }

    /** Test hook: the table's opponent, null when it has none or the table is gone. */
    public synchronized String opponentAt(int tableId) {
        Table t = tables.get(tableId);
        return t == null || t.opponent == null ? null : t.opponent.userName;
    }

    public synchronized boolean hasTable(int tableId) {
        return tables.containsKey(tableId);
    }

    public synchronized void setBalance(String userName, double balance) {
        account(userName).balance = balance;
    }

    /** Test hook: the last request body a Client/ or App/ route got (null if none). */
    public synchronized String lastBody(String route) {
        return lastBodies.get(route);
    }

    private final Map<String, String> lastBodies = new LinkedHashMap<>();

    /** Test hook: the next call of the route [route] is refused with [message] (a platform error), or, with null, fails as a server error does. */
    public synchronized void failNext(String route, String message) {
        failing.put(route, message);
    }

    private final Map<String, String> failing = new LinkedHashMap<>();

    Account account(String userName) {
        Account a = accounts.get(userName.toLowerCase(Locale.ROOT));
        if (a == null) {
            a = addAccount(userName, "secret", userName + "@example.com", userName, "Test");
            a.balance = 500;
        }
        return a;
    }

    /** Test hook: a payment request as the stand-in holds it (type 2 deposit, 1 withdrawal, 0 transfer; status 1 pending, 2 cancelled, 8 paid, 9 declined). */
    public static class PaymentRequest {
        public final int id, type, status;
        public final double amount;

        PaymentRequest(JsonObject p) {
            id = p.get("Id").getAsInt();
            type = p.get("Type").getAsInt();
            status = p.get("Status").getAsInt();
            amount = p.get("Amount").getAsDouble();
        }
    }

    /** Test hook: a settled game operation (type 3 bet, 4 win, ...) of [userName] in its transaction history. */
    public synchronized void addOperation(String userName, int operationTypeId, double amount) {
        JsonObject p = newPayment(accounts.get(userName.toLowerCase(Locale.ROOT)), 0, amount, 0);
        p.addProperty("Status", 8);
        p.addProperty("OperationTypeId", operationTypeId);
    }

    /** Test hook: the payment requests made so far, oldest first. */
    public synchronized List<PaymentRequest> paymentRequests() {
        List<PaymentRequest> list = new ArrayList<>();
        for (JsonObject p : payments.values()) list.add(new PaymentRequest(p));
        return list;
    }

    /**
     * Test hook, a second player: [user] (a new account the server plays for, when none has that
     * name) calls the game route App/[route] with the JSON body [json]; gives the answer as JSON.
     */
    public synchronized String asPlayer(String user, String route, String json) {
        Account a = accounts.get(user.toLowerCase(Locale.ROOT));
        if (a == null) {
            a = addAccount(user, "secret", user + "@example.com", user, user);
            a.standIn = true;
            a.balance = 1000;
        }
        return GSON.toJson(app(route, JsonParser.parseString(json).getAsJsonObject(), null, a));
    }

    /** Test hook: the next game deals [cards] first (the owner's six, the opponent's six, the top card, then three each). */
    public synchronized void stackDeck(Integer... cards) {
        games.stacked = List.of(cards);
    }

    /** Test hook: the next game's magic cards; a player dealt one is shown its bonus. */
    public synchronized void stackMagicCards(Integer... cards) {
        games.stackedMagic = List.of(cards);
    }

    private Double stackedSpin;

    /** Test hook: the next lucky spin stops on [factor], one of the wheel's. */
    public synchronized void stackSpin(double factor) {
        stackedSpin = factor;
    }

    /** Test hook: [user], a player the server plays for, calls the game hub's [method] with the JSON array [args] at the game it plays. */
    public synchronized void hubCall(String user, String method, String args) {
        games.invokeAs(accounts.get(user.toLowerCase(Locale.ROOT)), method, JsonParser.parseString(args).getAsJsonArray());
    }

    /** Test hook: [user]'s connection to the game it plays drops (false) or comes back (true); the hub tells the other player. */
    public synchronized void connection(String user, boolean connected) {
        games.connection(accounts.get(user.toLowerCase(Locale.ROOT)), connected);
    }

    /** Test hook: [user] leaves the game it plays, which the other player wins. */
    public synchronized void leave(String user) {
        games.leave(accounts.get(user.toLowerCase(Locale.ROOT)));
    }

    public static void main(String[] args) throws Exception {
        BeloteServer server = new BeloteServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Belote stand-in server at " + server.baseUrl()
                + " (run the app with -Dbelote.server=" + server.baseUrl() + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------------
    MockResponse dispatch(RecordedRequest r) throws Exception {
        HttpUrl url = r.getRequestUrl();
        String path = url.encodedPath();
        List<String> seg = url.pathSegments();
        if (path.startsWith("/signalr/")) return lobby.http(r, seg.get(seg.size() - 1));
        if (path.startsWith("/gamehub")) return games.http(r, path.endsWith("/negotiate"));
        if (path.equals("/")) return new MockResponse().setBody(r.getMethod().equals("HEAD") ? "" : "ok");
        if (path.endsWith("/config/config_partner_1.json")) return json(config());
        if (path.startsWith("/android/belote/banners/")) return json(banners(path));
        if (path.startsWith("/api/game/History/")) return historyDetails(seg);
        if (path.equals("/launch")) return launch(r);
        if (path.startsWith("/methods/")) return json(paymentMethods(seg.get(seg.size() - 1)));
        if (path.startsWith("/images/"))
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(picture(path)));
        if (path.startsWith("/apk/"))
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody("stand-in");
        if (path.startsWith("/rules") || path.startsWith("/payment") || path.startsWith("/sport") || path.startsWith("/pwapp"))
            return new MockResponse().setHeader("Content-Type", "text/html")
                    .setBody("<html><body>Stand-in page " + path + "</body></html>");
        if (seg.size() >= 2) {
            String area = seg.get(seg.size() - 2), route = seg.get(seg.size() - 1);
            JsonObject body = body(r);
            synchronized (this) {
                lastBodies.put(route, GSON.toJson(body));
                if (failing.containsKey(route)) {
                    String message = failing.remove(route);
                    return message == null ? new MockResponse().setResponseCode(500).setBody("stand-in failure") : json(platError(message, "Refused"));
                }
                switch (area) {
                    case "Client": return json(client(route, body, r));
                    case "Configuration": return json(configuration(route, url));
                    case "Payments": return json(payments(route, body, r));
                    case "App": return json(app(route, body, r));
                }
            }
        }
        return new MockResponse().setResponseCode(404).setBody("no route " + path);
    }

    JsonObject config() {
        String b = baseUrl();
        JsonObject urls = o("platformUrl", b + "platform/", "platformBetaUrl", b + "platform/",
                "webApiUrl", b + "webapi/", "webApiBetaUrl", b + "webapi/",
                "webSocketUrl", b, "webSocketBetaUrl", b, "webSocketGameUrl", b + "gamehub",
                "webSocketGameBetaUrl", b + "gamehub", "launchUrl", b + "launch", "launchBetaUrl", b + "launch",
                "depositMethodsUrl", b + "methods/", "withdrawalMethodsUrl", b + "methods/",
                "paymentUrl", b + "payment", "imageUrl", b + "images/", "apkDownloadUrl", b + "apk/app.apk",
                "rulesUrl", b + "rules", "sportAppUrl", b + "sport/app.apk", "pwappAppUrl", b + "pwapp/app.apk");
        JsonArray languages = new JsonArray();
        languages.add(o("isDefault", true, "iso", "en", "name", "English", "id", 1));
        languages.add(o("isDefault", false, "iso", "hy", "name", "Armenian", "id", 2));
        synchronized (this) {
            return o("urls", urls, "languages", languages, "supportCallNumber", "+100000000", "minAge", 18,
                    "version", configVersion, "documentTypeIds", list(1, 3),
                    "liveChat", o("licenceId", 1, "groupId", 1), "isAllowAttachDocuments", true);
        }
    }

    /** A small PNG of one solid light colour (dark text stays readable on it), which the address picks (two banners differ). */
    static byte[] picture(String path) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x909090 | (path.hashCode() & 0x6f6f6f);
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    JsonArray banners(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".json", "");
        JsonArray a = new JsonArray();
        for (int i = 1; i <= 2; i++)
            a.add(o("bannerUrl", baseUrl() + "images/" + name + "_" + i + ".png", "redirectUrl", baseUrl() + "rules"));
        return a;
    }

    /** The form of one payment system, deposit_<id>[_2].json or withdrawal_<id>[_2].json. */
    JsonObject paymentMethods(String file) {
        boolean deposit = file.startsWith("deposit_");
        JsonArray fields = list(o("requestKey", "Amount", "hint", o("en", "Amount"), "InputType", 2, "required", true,
                "minCharacterLength", 1, "maxCharacterLength", 7, "validateWithMinMax", true));
        if (file.endsWith("_2.json")) fields.add(o("requestKey", deposit ? "ClientCardId" : "BetShopId", "hint",
                o("en", deposit ? "Card" : "Bet shop"), "action", 1, "enable", false, "required", true, "needClientCard", deposit));
        else if (!deposit) fields.add(o("requestKey", "RecipientAccount", "hint", o("en", "Account number"), "InputType", 1,
                "required", true, "minCharacterLength", 4, "maxCharacterLength", 34, "validateWithMaxLength", true));
        return o("requestName", deposit ? "CreateDepositRequest" : "CreateWithdrawalRequest",
                "description", o("en", "<b>" + (deposit ? "Deposit" : "Withdrawal") + "</b>\nby " + file.replace(".json", "")),
                "isCreateTransaction", true, "needClientCard", false, "paymentFields", fields);
    }

    synchronized MockResponse historyDetails(List<String> seg) {
        int gameId = parseInt(seg.get(seg.size() - 2)), playerId = parseInt(seg.get(seg.size() - 1));
        Account a = byId(playerId);
        if (a != null) for (JsonObject h : a.history)
            if (h.get("GameId").getAsInt() == gameId) return json(h.get("Details"));
        return new MockResponse().setResponseCode(404).setBody("{}");
    }

    synchronized MockResponse launch(RecordedRequest r) {
        Map<String, String> form = form(r.getBody().readUtf8());
        for (Account a : accounts.values()) {
            if (a.launchToken != null && a.launchToken.equals(form.get("token"))) {
                a.accessToken = "acc-" + a.id + "-" + UUID.randomUUID();
                return json(o("access_token", a.accessToken, "token_type", "Bearer", "expires_in", 3600,
                        "scope", form.getOrDefault("scope", "skillgames")));
            }
        }
        return new MockResponse().setResponseCode(400).setBody("{\"error\":\"invalid_grant\"}");
    }

    // ---------------------------------------------------------------- platform: Client/ ---------
    JsonObject client(String route, JsonObject b, RecordedRequest r) {
        Account me = caller(r);
        switch (route) {
            case "Login": {
                String id = str(b, "ClientIdentifier");
                for (Account a : accounts.values()) {
                    if ((a.userName.equalsIgnoreCase(String.valueOf(id)) || a.email.equalsIgnoreCase(String.valueOf(id)))
                            && a.password.equals(str(b, "Password"))) {
                        a.token = "plat-" + a.id + "-" + UUID.randomUUID();
                        a.launchToken = "launch-" + a.id + "-" + UUID.randomUUID();
                        return plat(user(a));
                    }
                }
                return platError("Wrong username or password", "InvalidCredentials");
            }
            case "Register": {
                String[] problem = clash(b);
                if (problem != null) return platError(problem[0], problem[1]);
                if (blank(str(b, "UserName")) || blank(str(b, "Password"))) return platError("Username and password are required", "Required");
                Account a = addAccount(str(b, "UserName"), str(b, "Password"), String.valueOf(str(b, "Email")),
                        str(b, "FirstName"), str(b, "LastName"));
                a.mobile = str(b, "MobileNumber");
                a.passport = str(b, "DocumentNumber");
                a.balance = 0;
                return plat(user(a));
            }
            case "ValidateUserParams": {
                String[] problem = clash(b);
                return problem == null ? plat(true) : platError(problem[0], problem[1]);
            }
            case "SendRecoveryToken": {
                Account a = find(b);
                if (a == null) return platError("No such client", "ClientNotFound");
                a.recoveryToken = String.valueOf(100000 + Math.abs(a.userName.hashCode()) % 900000);
                return plat(null);
            }
            case "ForgetPassword": {
                for (Account a : accounts.values())
                    if (a.recoveryToken != null && a.recoveryToken.equals(str(b, "RecoveryToken")) && !blank(str(b, "NewPassword"))) {
                        a.password = str(b, "NewPassword");
                        a.recoveryToken = null;
                        return plat(null);
                    }
                return platError("Wrong recovery code", "WrongToken");
            }
            case "ForgetUserName":
                return find(b) == null ? platError("No such client", "ClientNotFound") : plat(null);
        }
        if (me == null && String.valueOf(r.getHeader("Authorization")).startsWith("plat-")) // a session a later login replaced
            return o("ResponseCode", 6, "Description", null, "ResponseObject", null,
                    "ErrorObject", list(o("Message", "Logged in on another device", "Key", "AnotherDevice")));
        if (me == null) return platError("Not logged in", "SessionExpired");
        switch (route) {
            case "GetClientBalance": return plat(balance(me));
            case "ResetPassword":
                if (!me.password.equals(str(b, "OldPassword"))) return platError("Wrong password", "WrongPassword");
                me.password = str(b, "NewPassword");
                return plat(null);
            case "SendVerificationCodeToEmail":
            case "SendVerificationCodeToMobileNumber":
                me.verificationCode = String.valueOf(100000 + me.id); // six digits, as the app reads codes from SMS
                return plat(null);
            case "VerifyClientEmail":
            case "VerifyClientMobileNumber":
                return String.valueOf(me.verificationCode).equals(str(b, "Key")) ? plat(true) : platError("Wrong code", "WrongCode");
            case "ChangeClientProfile":
                if (!blank(str(b, "FirstName"))) me.firstName = str(b, "FirstName");
                if (!blank(str(b, "LastName"))) me.lastName = str(b, "LastName");
                if (!blank(str(b, "Email"))) me.email = str(b, "Email");
                if (!blank(str(b, "PhoneNumber"))) me.mobile = str(b, "PhoneNumber");
                return plat(b);
            case "GetClientKYCStatus": return plat(me.documents);
            case "UploadImageFromClient": {
                String part = r.getBody().clone().readUtf8();
                java.util.regex.Matcher type = java.util.regex.Pattern.compile("name=\"DocumentTypeId\".*?\r\n\r\n(\\d+)", java.util.regex.Pattern.DOTALL).matcher(part);
                if (type.find()) me.documents.add(o("Id", ++nextId, "Status", 3, "DocumentTypeId", parseInt(type.group(1)),
                        "CreationTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date())));
                return plat(o("IsUploaded", type.find(0) && part.contains("name=\"ImageData\"")));
            }
            case "GetPartnerDocumentSettings":
                return plat(o("ClientDocumentTypes", list(o("Id", 1, "Name", "Passport", "IsVisibleInKYC", true), o("Id", 3, "Name", "ID card", "IsVisibleInKYC", true)),
                        "DocumentSettings", new JsonArray()));
            case "GetClientCards": return plat(list(o("Id", 7, "CardNumber", "4111 **** **** 1111", "TypeId", 1, "CardToken", "tok-7")));
            case "GetClientSymbolBasedOnCriteriabyExchanger": return plat(new JsonArray());
            case "UpdateClientAppData":
            case "UpdatePushNotificationState": return plat(true);
            default: return platError("Unknown client route " + route, "UnknownRoute");
        }
    }

    /** A field of [b] another account holds: its message and the platform's code for that field (ValidationKeys). */
    String[] clash(JsonObject b) {
        for (Account a : accounts.values()) {
            if (a.userName.equalsIgnoreCase(String.valueOf(str(b, "UserName")))) return new String[] {"User name is taken", "35"};
            if (a.email.equalsIgnoreCase(String.valueOf(str(b, "Email")))) return new String[] {"Email is taken", "36"};
            if (a.mobile != null && (a.mobile.equals(str(b, "PhoneNumber")) || a.mobile.equals(str(b, "MobileNumber"))))
                return new String[] {"Phone number is taken", "38"};
            if (a.passport != null && (a.passport.equals(str(b, "PassportId")) || a.passport.equals(str(b, "DocumentNumber"))))
                return new String[] {"Passport is taken", "37"};
        }
        return null;
    }

    Account find(JsonObject b) {
        for (Account a : accounts.values())
            if (a.userName.equalsIgnoreCase(String.valueOf(str(b, "UserName"))) || a.email.equalsIgnoreCase(String.valueOf(str(b, "Email")))
                    || (a.mobile != null && a.mobile.equals(str(b, "MobileNumber")))) return a;
        return null;
    }

    JsonObject user(Account a) {
        return o("Id", a.id, "UserName", a.userName, "Email", a.email, "FirstName", a.firstName, "LastName", a.lastName,
                "MobileNumber", a.mobile, "CurrencyId", "AMD", "PartnerId", 2, "BirthDate", "1990-01-01T00:00:00",
                "Token", a.token == null ? "" : a.token, "GameToken", a.launchToken == null ? "" : a.launchToken, "UniqueId", a.id, "LanguageId", "en", "Gender", 0);
    }

    JsonObject balance(Account a) {
        return o("AvailableBalance", a.balance, "CurrencyId", "AMD", "BonusBalance", 0.0, "WithdrawalBalance", a.balance,
                "Balances", list(o("TypeId", 1, "Balance", a.balance), o("TypeId", 2, "Balance", 0.0)));
    }

    // ---------------------------------------------------------- platform: Configuration/ -------
    JsonObject configuration(String route, HttpUrl url) {
        switch (route) {
            case "GetAvailableCountryList":
                return plat(list(o("Id", 1, "IsoCode", "AM", "CountryCode", "374", "Name", "Armenia", "LanguageId", "en"),
                        o("Id", 2, "IsoCode", "FR", "CountryCode", "33", "Name", "France", "LanguageId", "en")));
            case "GetAvailableCityList": {
                int region = parseInt(url.queryParameter("RegionId"));
                JsonArray cities = new JsonArray();
                String[][] names = {{"Yerevan", "Gyumri"}, {"Paris", "Lyon"}};
                if (region >= 1 && region <= 2) for (int i = 0; i < 2; i++)
                    cities.add(o("Id", region * 10 + i, "ParentId", region, "Name", names[region - 1][i], "LanguageId", "en"));
                return plat(cities);
            }
            case "GetDocumentTypesList": return plat(list(o("Id", 1, "Name", "Passport", "isVisibleInKYC", true), o("Id", 3, "Name", "ID card", "isVisibleInKYC", true)));
            case "GetPartnerBetshopsList":
                return plat(list(o("Type", 1, "Address", "1 Main Street", "State", 1, "PartnerId", 2, "Id", 1, "RegionId", 1, "CurrencyId", "AMD", "Name", "Shop 1"),
                        o("Type", 1, "Address", "2 Park Avenue", "State", 1, "PartnerId", 2, "Id", 2, "RegionId", 1, "CurrencyId", "AMD", "Name", "Shop 2")));
            default: return plat(new JsonArray());
        }
    }

    // --------------------------------------------------------------- platform: Payments/ -------
    JsonObject payments(String route, JsonObject b, RecordedRequest r) {
        Account me = caller(r);
        if (me == null) return platError("Not logged in", "SessionExpired");
        switch (route) {
            case "GetPartnerPaymentList": {
                JsonArray a = new JsonArray();
                String[] names = {"Card", "Wallet", "Bet shop", "Sport account"};
                for (int i = 1; i <= 4; i++)
                    a.add(o("Id", i, "PartnerId", 2, "PaymentSystemId", i == 4 ? 14 : 27 + i, "DebitPercent", 0.0, "State", 1,
                            "DepositPaymentType", i < 3 ? 1 : i == 3 ? 3 : 2, "WithdrawPaymentType", i < 3 ? 1 : i == 3 ? 3 : 2, "CurrencyId", "AMD",
                            "CreationTime", "2024-01-01T00:00:00", "PaymentSystemName", names[i - 1],
                            "MaxDeposit", 1000.0, "MinDeposit", 1.0, "MaxWithdrawal", 1000.0, "MinWithdrawal", 1.0,
                            "InfoLink", "", "ShowOrder", i, "PaymentName", names[i - 1], "ViewPaymentType", 3,
                            "DepositConvertState", false, "WithdrawalConvertState", false, "ShowOnWeb", true, "Rate", 1.0,
                            "DescKey", "", "PaymentCategories", "", "PaymentUrl", baseUrl() + "payment", "ConvertedCurrencyId", "AMD"));
                return plat(a);
            }
            case "CreateDepositRequest":
            case "PayDepositByBinding":
                return plat(newPayment(me, 2, num(b, "Amount"), num(b, "PaymentSystemId")));
            case "CreateWithdrawalRequest":
                return plat(newPayment(me, 1, num(b, "Amount"), num(b, "PaymentSystemId")));
            case "CancelPaymentRequest": {
                JsonObject p = payments.get((int) num(b, "RequestId"));
                if (p == null || p.get("ClientId").getAsInt() != me.id || p.get("Status").getAsInt() != 1)
                    return platError("The request can't be cancelled", "NotCancelable");
                p.addProperty("Status", 2);
                return plat(null);
            }
            case "GetPaymentRequestsNew":
            case "GetTransactionHistoryAll": {
                JsonArray list = new JsonArray();
                Object type = str(b, "Type");
                double system = num(b, "PaymentSystemId"), subAction = num(b, "SubAction"), operation = num(b, "OperationTypeId");
                for (JsonObject p : payments.values())
                    if (p.get("ClientId").getAsInt() == me.id && (type == null || p.get("Type").getAsString().equals(type))
                            && (system <= 0 || p.get("PaymentSystemId").getAsInt() == system)
                            && (subAction <= 0 || p.has("SubAction") && p.get("SubAction").getAsInt() == subAction)
                            && (operation <= 0 || p.has("OperationTypeId") && p.get("OperationTypeId").getAsInt() == operation)) list.add(p);
                return plat(o("PaymentRequests", list, "Count", list.size(), "FriendToFriendTransferCount", 0));
            }
            case "TransferCasinoToSport":
            case "TransferSportToCasino": {
                double amount = num(b, "Amount");
                boolean toSport = route.equals("TransferCasinoToSport");
                if (amount <= 0 || amount > (toSport ? me.balance : me.sportBalance)) return platError("Insufficient balance", "LowBalance");
                me.balance += toSport ? -amount : amount;
                me.sportBalance += toSport ? amount : -amount;
                JsonObject t = newPayment(me, 0, amount, 14);
                t.addProperty("Status", 8);
                t.addProperty("SubAction", 14);
                return plat(true);
            }
            case "TransferableBalances":
                return plat(o("ClientId", me.id, "SportClientId", me.id, "CasinoMaxTransferableBalance", me.balance,
                        "SportMaxTransferableBalance", me.sportBalance));
            default: return platError("Unknown payment route " + route, "UnknownRoute");
        }
    }

    JsonObject newPayment(Account me, int type, double amount, double system) {
        int id = ++nextId;
        // Declined when the amount is out of range (or a withdrawal exceeds the balance), else pending.
        boolean declined = amount <= 0 || amount > 1000 || (type == 1 && amount > me.balance);
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        JsonObject p = o("Id", id, "ClientId", me.id, "UserName", me.userName, "Amount", amount == Math.rint(amount) ? (Object) (long) amount : amount, "RealAmount", amount,
                "NetAmount", amount, "CurrencyId", "AMD", "Status", declined ? 9 : 1, "Type", type,
                "PaymentSystemId", (int) system, "PartnerPaymentSettingId", (int) system, "PaymentName", "Card",
                "Info", declined ? "Declined" : "Pending", "CreationTime", now, "LastUpdateTime", now,
                "FeePercent", 0.0, "FeeAmount", 0.0, "ConvertedAmount", amount, "ConvertedCurrencyId", "AMD",
                "ConvertedRate", 1.0, "CommonParam", "", "CommissionAmount", 0.0, "ResponseCode", 0, "ErrorNumber", 0);
        payments.put(id, p);
        return p;
    }

    // ------------------------------------------------------------------- game API: App/ --------
    JsonObject app(String route, JsonObject b, RecordedRequest r) {
        return app(route, b, r, caller(r));
    }

    JsonObject app(String route, JsonObject b, RecordedRequest r, Account me) {
        switch (route) {
            case "InitialRequest": {
                JsonArray notFinished = new JsonArray();
                for (Table t : tables.values())
                    if (t.game != null && !t.game.over && (t.owner == me || t.opponent == me) && me != null)
                        notFinished.add(o("GameTableId", t.id, "GameId", t.game.id, "GameTypeId", t.gameTypeId,
                                "GameKindId", GAME_KIND_ID, "NetworkId", NETWORK_ID, "GameBet", t.bet, "Win", t.bet * 2,
                                "OpponentNickname", nick(t.owner == me ? t.opponent : t.owner), "OwnerCurrencyId", "AMD",
                                "Conventions", t.conventions));
                return p2p(o("PlayerId", me == null ? 0 : me.id, "PartnerId", 2, "IsTournamentAllowed", true, "IsLobbyV2", true,
                        "NotFinishedGames", notFinished, "SocketDataGroups", list("TournamentInfo"), "ShowWithCoin", false,
                        "JackpotsDataJson", list(o("Id", 1, "NetworkId", NETWORK_ID, "IsGlobal", true, "Prize", 1000.0,
                                "PrizeInCoin", 0.0, "Name", "Jackpot")),
                        "PartnersAllGameKinds", list(o("GameKindId", GAME_KIND_ID, "GameTypeId", 1, "GameTypeIds", list(1, 2),
                                "Name", "Belote", "RuleUrl", baseUrl() + "rules")),
                        "TournamentRuleUrl", baseUrl() + "rules"));
            }
            case "GetPartnerNetworksList":
                return p2p(o("PlayerCurrencyId", "AMD", "PossibleExtraTimes", list(30, 60, 90), "PossibleGamePoints", list(51, 101),
                        "PossibleGameTypes", list(1, 2), "PossibleGameKinds", list(GAME_KIND_ID), "PossibleMoveTimes", list(15, 30),
                        "Networks", list(o("Id", NETWORK_ID, "Name", "Local", "Rake", 5, "TournamentAllowed", true,
                                "IsUnderConstruction", false, "GameTypeConfigurations", list(gameTypeConfiguration(12, 1),
                                        gameTypeConfiguration(13, 2))))));
            case "GetTournaments": return tournaments(b, me);
            case "TournamentInfo": case "TournamentInfoGames": case "TournamentInfoPrizeDistribution":
            case "TournamentInfoPlayers": case "RegisterForTournament": case "ExitFromTournament":
            case "RebuyForTournament":
                return tournament(route, b, me);
            case "GetTournamentKingTemplates": case "GetRakeRaceTournaments":
                return p2p(list(event(1, route), event(2, route)));
            case "GetTournamentKingDetails": return p2p(event((int) num(b, "TournamentKingId"), route));
            case "GetTournamentKingLeaderBoard": case "GetRakeRaceLeaderBoard": {
                JsonArray players = new JsonArray();
                int place = 0;
                String player = str(b, "PlayerId"); // a search: the player of that 11-digit id only
                for (Account a : accounts.values()) {
                    place++;
                    if (player == null || player.equals(String.format("%011d", a.id)))
                        players.add(o("Place", place, "PlayerNickName", nick(a), "Point", a.history.size() * 10.0));
                }
                return p2p(o("TournamentKingAwards", players, "PlayersTotalCount", players.size()));
            }
        }
        if (route.equals("GetGameTables")) return lobbyTables(b, me); // guests see the lobby too
        if (me == null) return p2pError("Not logged in");
        switch (route) {
            case "CreateGameTable": {
                double bet = num(b, "BetInCoin");
                if (bet <= 0) return p2pError("LowBet"); // the keys of the app's messageMap
                if (bet > me.balance) return p2pError("LowBalance");
                Table t = new Table();
                t.id = ++nextId;
                t.owner = me;
                t.bet = bet;
                t.gameTypeId = (int) Math.max(1, num(b, "GameTypeId"));
                t.maxStakeDoubling = (int) num(b, "MaxStakeDoubling");
                t.changeCards = Boolean.TRUE.equals(bool(b, "ChangeCard"));
                t.conventions = conventions(b);
                tables.put(t.id, t);
                lobby.broadcast("addGameTable", tableEvent(t));
                return p2p(o("GameTableId", t.id, "RoundedBet", bet, "RoundedWin", bet * 2 * 0.95, "Rating", 0.0,
                        "BetInCoin", 0.0, "GameKindId", GAME_KIND_ID, "ConventionJson", t.conventions));
            }
            case "SitAtGameTable": {
                Table t = tables.get((int) num(b, "GameTableId"));
                if (t == null) return p2pError("No such table");
                if (t.owner == me) return p2pError("This is your own table");
                if (t.opponent != null || t.game != null) return p2pError("The table is busy");
                if (t.bet > me.balance) return p2pError("Insufficient balance");
                t.opponent = me;
                lobby.sendTo(t.owner, "makeOwnerGameTableBusy", list(t.id, t.gameTypeId, t.bet, 30.0, GSON.toJson(t.conventions),
                        nick(me), String.valueOf(me.id), nick(me), "AMD", t.maxStakeDoubling, t.bet * 2 * 0.95));
                lobby.broadcast("updateGameTable", updateEvent(t, 3, 5));
                return p2p(o("GameTypeId", t.gameTypeId, "RoundedBet", t.bet, "RoundedWin", t.bet * 2 * 0.95, "Rating", 0.0,
                        "GameKindId", GAME_KIND_ID, "RemainingSeconds", 30, "ConventionJson", t.conventions));
            }
            case "AgreeForGameWithOpponent": {
                Table t = tables.get((int) num(b, "GameTableId"));
                if (t == null || t.owner != me) return p2pError("No such table of yours");
                if (t.game == null) {
                    t.game = games.newGame(t, ++nextId);
                    // the game's players see it as their own started game, the others as busy
                    lobby.broadcast("updateGameTable", a -> updateEvent(t, t.opponent == null ? 3 : 5, a == t.owner || a == t.opponent ? 1 : 4));
                    if (t.opponent != null)
                        lobby.sendTo(t.opponent, "startGame", list(games.url(t.game, 1), t.game.id, t.id, t.gameTypeId,
                                "AMD", GAME_KIND_ID, t.bet, t.bet * 2 * 0.95, -1));
                }
                return p2p(o("PlayerId", me.id, "GameTypeId", t.gameTypeId, "GameKindId", GAME_KIND_ID, "GameId", t.game.id,
                        "Url", games.url(t.game, 0), "PlayerToken", t.game.tokens[0], "OpponentToken", null,
                        "RoundedBet", t.bet, "RoundedWin", t.bet * 2 * 0.95));
            }
            case "RefreshGame":
            case "WatchGame": {
                int id = (int) num(b, "Id");
                Table t = tables.get(id);
                if (t == null) for (Table x : tables.values()) if (x.game != null && x.game.id == id) t = x;
                if (t == null || t.game == null) return p2pError("No such game");
                int seat = t.owner == me ? 0 : t.opponent == me ? 1 : -1;
                if (route.equals("RefreshGame") && seat < 0) return p2pError("You don't play this game");
                String url = games.url(t.game, route.equals("WatchGame") ? -1 : seat);
                return p2p(o("Url", url, "GameId", t.game.id, "GameTableId", t.id, "CurrencyId", "AMD", "Rake", 5,
                        "Bet", t.bet, "BetInCoin", 0.0, "GameTypeId", t.gameTypeId, "PlayerId", me.id));
            }
            case "ReplayGameOffer": {
                JsonObject h = findHistory(me, (int) num(b, "GameId"));
                if (h == null) return p2pError("No such game");
                Account other = byId(h.get("OpponentId").getAsInt());
                JsonObject otherH = other == null ? null : findHistory(other, h.get("GameId").getAsInt());
                boolean agree = Boolean.TRUE.equals(bool(b, "Agree"));
                JsonArray ids = list(h.get("GameId").getAsInt(), h.get("GameTableId").getAsInt(), false, false);
                if (!agree || other == null) { // the stand-in declines a revanche
                    lobby.sendTo(other == null ? me : other, "openRevancheDeclinePopup", ids);
                    return p2p(false);
                }
                h.addProperty("RevancheAgreed", true);
                if (!otherH.has("RevancheAgreed")) {
                    lobby.sendTo(other, "openRevancheRequestPopup", ids);
                    return p2p(true);
                }
                Table t = new Table(); // both agreed: the same table again, the other player owning it
                t.id = ++nextId;
                t.owner = other;
                t.opponent = me;
                t.bet = h.get("Bet").getAsDouble();
                t.gameTypeId = h.get("GameTypeId").getAsInt();
                t.conventions = h.getAsJsonObject("Conventions");
                tables.put(t.id, t);
                t.game = games.newGame(t, ++nextId);
                for (int seat = 0; seat < 2; seat++)
                    lobby.sendTo(seat == 0 ? other : me, "startGame", list(games.url(t.game, seat), t.game.id, t.id, t.gameTypeId,
                            "AMD", GAME_KIND_ID, t.bet, t.bet * 2 * 0.95, h.get("GameTableId").getAsInt()));
                return p2p(true);
            }
            case "GameHistory":
            case "TournamentGameHistory": {
                JsonArray list = new JsonArray();
                boolean tournament = route.startsWith("Tournament"), newestFirst = !Boolean.FALSE.equals(bool(b, "OrderByDate"));
                List<String> kinds = new ArrayList<>();
                for (int k : ints(b, "GameKinds", null)) kinds.add(String.valueOf(k));
                for (JsonObject h : me.history) {
                    if ((h.get("TournamentId").getAsInt() != 0) != tournament) continue;
                    if (!kinds.isEmpty() && !kinds.contains(h.get("GameKindId").getAsString())) continue;
                    JsonObject copy = h.deepCopy();
                    copy.remove("Details");
                    list.add(copy);
                }
                JsonArray ordered = new JsonArray();
                for (int i = 0; i < list.size(); i++) ordered.add(list.get(newestFirst ? list.size() - 1 - i : i));
                return p2p(o("GameHistoryList", ordered, "PartnerGameTypesIds", list(1, 2)));
            }
            case "TakeRisk": {
                JsonObject h = findHistory(me, (int) num(b, "GameId"));
                return p2p(o("TopList", list(o("Multiplier", 2, "PlayerNickname", nick(me), "WinAmount", 10.0)),
                        "GameKind", "Belote", "Amount", h == null ? 0.0 : h.get("Win").getAsDouble(), "NetworkId", NETWORK_ID));
            }
            case "PlayTakeRisk": {
                JsonObject h = findHistory(me, (int) num(b, "GameId"));
                if (h == null || h.get("Win").getAsDouble() <= 0) return p2pError("Nothing to risk");
                if (h.has("RiskPlayed")) return p2pError("Already played");
                double factor = stackedSpin != null ? stackedSpin
                        : new double[]{0.5, 1, 2, 4, 10, 100}[Math.abs(h.get("GameId").getAsInt() * 31 + me.id) % 6]; // the wheel's factors
                stackedSpin = null;
                h.addProperty("RiskPlayed", true);
                h.addProperty("TakeRiskWin", h.get("Win").getAsDouble() * factor);
                me.balance += h.get("Win").getAsDouble() * (factor - 1);
                return p2p(o("Finished", true, "Factor", factor));
            }
            case "CardsCombination": {
                // One combination row per bet range, its units reached one by one as the player's count grows.
                JsonArray ranges = new JsonArray();
                for (int range = 1; range <= 2; range++) {
                    JsonArray units = list(o("Id", range * 10 + 1, "Order", 0, "Amount", 10.0 * range, "RequiredQuantityForWin", 1, "PlayerWon", true),
                            o("Id", range * 10 + 2, "Order", 1, "Amount", 50.0 * range, "RequiredQuantityForWin", 5, "PlayerWon", false));
                    ranges.add(o("Id", range, "From", range == 1 ? 1.0 : 100.0, "To", range == 1 ? 100.0 : null, "Amount", 60.0 * range,
                            "TotalSumAmountInCurrency", 60.0 * range, "CardsCombinationCaseRows",
                            list(o("Id", range, "RangeId", range, "CaseId", "4xA", "Amount", 60.0 * range, "PlayerEventCount", 2,
                                    "PlayerWon", false, "CardsCombinationCaseRowUnits", units))));
                }
                return p2p(o("CardsCombination", o("Id", 1, "Name", "Masterboard", "Enabled", true, "CardsCombinationBetRanges", ranges),
                        "GameTypeIdles", null, "isUnderConstructionEnabled", false));
            }
            default: return p2pError("Unknown route " + route);
        }
    }

    /** The create-table and filter choices of a game type (the app's CLASSIC 12, OPEN 13). */
    static JsonObject gameTypeConfiguration(int gameTypeId, int order) {
        return o("GameTypeId", gameTypeId, "Order", order, "GameKindId", GAME_KIND_ID, "GamePoints", list(51, 101),
                "MoveTimes", list(15, 30), "ExtraTimes", list(30, 60, 90), "MinGameBet", 1.0, "MaxGameBet", 1000.0,
                "StakeDoublingLimit", 2);
    }

    JsonObject conventions(JsonObject b) {
        JsonObject c = null;
        String s = str(b, "Conventions");
        if (!blank(s)) c = JsonParser.parseString(s).getAsJsonObject();
        else if (b.get("ConventionsObj") != null && b.get("ConventionsObj").isJsonObject()) c = b.getAsJsonObject("ConventionsObj");
        JsonObject out = new JsonObject();
        String[] keys = {"OnlyTierce", "WithoutFourCards", "ExtraTime", "GamePoints", "DoubleScoreForKaput",
                "WithoutCombination", "ShowToGuest", "Incognito", "Boy", "MoveTime", "WithQuanshSur"};
        for (String k : keys) {
            JsonElement v = c == null ? null : get(c, k);
            boolean number = k.endsWith("Time") || k.equals("GamePoints");
            out.add(k, v != null && !v.isJsonNull() ? v : number ? GSON.toJsonTree(k.equals("GamePoints") ? 51 : 30) : GSON.toJsonTree(false));
        }
        return out;
    }

    JsonObject lobbyTables(JsonObject b, Account me) {
        List<Integer> types = ints(b, "gameTypes", "gameTypesJson"), networks = ints(b, "networksJson", null),
                points = ints(b, "gamePointsJson", null), moves = ints(b, "moveTimesJson", null), extras = ints(b, "extraTimesJson", null);
        double min = num(b, "minStake"), max = b.has("maxStake") && !b.get("maxStake").isJsonNull() ? num(b, "maxStake") : Double.MAX_VALUE;
        JsonObject filter = b.has("conventionsFilter") && b.get("conventionsFilter").isJsonObject() ? b.getAsJsonObject("conventionsFilter") : null;
        Boolean changes = bool(b, "withGameDataChange");
        List<JsonObject> rows = new ArrayList<>();
        for (Table t : tables.values()) {
            if (t.tournamentId != 0) continue;
            JsonObject c = t.conventions;
            if (!types.isEmpty() && !types.contains(t.gameTypeId)) continue;
            if (!networks.isEmpty() && !networks.contains(NETWORK_ID)) continue;
            if (!points.isEmpty() && !points.contains(c.get("GamePoints").getAsInt())) continue;
            if (!moves.isEmpty() && !moves.contains(c.get("MoveTime").getAsInt())) continue;
            if (!extras.isEmpty() && !extras.contains(c.get("ExtraTime").getAsInt())) continue;
            if (t.bet < min || t.bet > max) continue;
            if (Boolean.TRUE.equals(changes) && !t.changeCards) continue;
            boolean match = true;
            if (filter != null) for (Map.Entry<String, JsonElement> e : filter.entrySet()) {
                JsonElement v = get(c, e.getKey());
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isBoolean() && e.getValue().getAsBoolean()
                        && (v == null || !v.getAsBoolean())) match = false;
            }
            if (match) rows.add(gameTable(t, me));
        }
        int from = (int) num(b, "fromRowNumber"), count = b.has("pageItemsCount") && !b.get("pageItemsCount").isJsonNull()
                ? (int) num(b, "pageItemsCount") : rows.size();
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from - 1); i < rows.size() && page.size() < count; i++) page.add(rows.get(i));
        return p2p(o("GameTables", list(page), "GameTablesTotalCount", rows.size()));
    }

    JsonObject gameTable(Table t, Account me) {
        boolean mine = t.owner == me;
        int status = t.game != null ? (mine ? 1 : 4) : mine ? 2 : 3;
        return o("GameTableId", t.id, "GameId", t.game == null ? 0 : t.game.id, "OwnerId", t.owner.id, "OwnerNickname", nick(t.owner),
                "OpponentId", t.opponent == null ? null : t.opponent.id, "OpponentNickname", t.opponent == null ? null : nick(t.opponent),
                "Conventions", t.conventions, "MaxStakeDoubling", t.maxStakeDoubling, "NetworkId", NETWORK_ID, "NetworkName", "Local",
                "GameBet", t.bet, "GameBetInCoin", 0.0, "Win", t.bet * 2 * 0.95, "WinInCoin", 0.0, "GameTypeId", t.gameTypeId,
                "GameDataChangeParameters", new JsonArray(), "Status", status);
    }

    JsonArray tableEvent(Table t) {
        return list(t.id, NETWORK_ID, t.gameTypeId, t.owner.id, nick(t.owner), "AMD", t.bet, 0.0, GAME_KIND_ID,
                GSON.toJson(t.conventions), "[]", 0, t.maxStakeDoubling, t.bet * 2 * 0.95, 0.0, 3,
                t.opponent == null ? null : nick(t.opponent));
    }

    JsonArray updateEvent(Table t, int previous, int status) {
        return list(t.game == null ? 0 : t.game.id, t.id, t.gameTypeId, t.owner.id, t.opponent == null ? "" : nick(t.opponent),
                t.opponent == null ? 0 : t.opponent.id, previous, status, 1.0, t.bet, 0, t.conventions);
    }

    JsonObject tournaments(JsonObject b, Account me) {
        List<Integer> kinds = ints(b, "GameKindsIds", null), networks = ints(b, "NetworksIds", null);
        double type = num(b, "Type");
        JsonArray page = new JsonArray();
        for (JsonObject t : tournaments) {
            if (!kinds.isEmpty() && !kinds.contains(t.get("GameKindId").getAsInt())) continue;
            if (!networks.isEmpty() && !networks.contains(t.get("NetworkId").getAsInt())) continue;
            if (type > 0 && t.get("TournamentTypeId").getAsInt() != (int) type) continue;
            JsonObject copy = t.deepCopy();
            boolean in = me != null && me.tournaments.contains(t.get("Id").getAsInt());
            copy.addProperty("PlayerInTournament", in);
            // The phase the player sees: 2 tour running, 1 registered, 3 registration open.
            copy.addProperty("OrderCase", t.get("Status").getAsInt() == 2 ? 2 : in ? 1 : 3);
            page.add(copy);
        }
        return p2p(o("Tournaments", list(page), "TournamentsTotalCount", page.size()));
    }

    JsonObject tournament(String route, JsonObject b, Account me) {
        int id = (int) num(b, "TournamentId");
        JsonObject t = null;
        for (JsonObject x : tournaments) if (x.get("Id").getAsInt() == id) t = x;
        if (t == null) return p2pError("No such tournament");
        double fee = t.get("Fee").getAsDouble();
        switch (route) {
            case "TournamentInfo":
                JsonObject info = t.deepCopy();
                info.addProperty("NetworkName", "Local");
                info.addProperty("PrizePlacesQuantity", 2);
                info.add("Conventions", o("GamePoints", 51, "MoveTime", 30, "ExtraTime", 30));
                return p2p(info);
            case "TournamentInfoGames": {
                JsonArray hall = new JsonArray();
                for (Table x : tables.values()) if (x.tournamentId == id && x.game != null) hall.add(hallGame(x));
                return p2p(hall);
            }
            case "TournamentInfoPrizeDistribution":
                return p2p(list(o("MaxPlace", 1, "PlacesQuantity", 1, "PrizePercent", 70, "PrizeAmount", t.get("Prize").getAsInt() * 7 / 10),
                        o("MaxPlace", 2, "PlacesQuantity", 1, "PrizePercent", 30, "PrizeAmount", t.get("Prize").getAsInt() * 3 / 10)));
            case "TournamentInfoPlayers": {
                JsonArray players = new JsonArray();
                for (Account a : accounts.values()) if (a.tournaments.contains(id))
                    players.add(o("PlayerId", a.id, "PlayerNickname", nick(a), "WinsCount", 0, "Rating", 0, "InTournament", true));
                return p2p(players);
            }
        }
        if (me == null) return p2pError("Not logged in");
        boolean registered = me.tournaments.contains(id);
        switch (route) {
            case "RegisterForTournament":
                if (registered) return p2pError("Already registered");
                if (fee > me.balance) return p2pError("Insufficient balance");
                me.balance -= fee;
                me.tournaments.add(id);
                break;
            case "ExitFromTournament":
                if (!registered) return p2pError("Not registered");
                me.balance += fee;
                me.tournaments.remove((Integer) id);
                break;
            default: // RebuyForTournament
                if (!registered) return p2pError("Not registered");
                if (t.get("Rebuy").getAsDouble() > me.balance) return p2pError("Insufficient balance");
                me.balance -= t.get("Rebuy").getAsDouble();
        }
        int count = 0;
        for (Account a : accounts.values()) if (a.tournaments.contains(id)) count++;
        t.addProperty("ParticipantsQuantity", count);
        lobby.broadcast("updatePlayersParticipationQuantity", list(o("NetworkId", NETWORK_ID, "TournamentId", id, "PlayersQuantity", count,
                "PlayerInfo", o("PlayerId", me.id, "PlayerNickname", nick(me), "WinsCount", 0, "Rating", 0, "InTournament", me.tournaments.contains(id)))));
        return p2p(o("TournamentId", id, "PlayerInTournament", me.tournaments.contains(id), "ParticipantsQuantity", count));
    }

    /** A tournament game as the hall lists it. */
    JsonObject hallGame(Table x) {
        return o("Id", x.game.id, "GameTableId", x.id, "NetworkId", NETWORK_ID, "TourId", 1,
                "FirstPlayerId", x.owner.id, "FirstPlayerNickname", x.owner.id + "/1", "FirstPlayerScore", x.game.score[0],
                "SecondPlayerId", x.opponent.id, "SecondPlayerNickname", x.opponent.id + "/1", // the app's nicknames
                "SecondPlayerScore", x.game.score[1]);
    }

    JsonObject event(int id, String route) {
        long day = 86_400_000L, now = System.currentTimeMillis();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        return o("Id", id, "Name", (route.contains("Rake") ? "Rake race " : "Tournament king ") + id,
                "StartDate", f.format(new Date(now - day * id)), "FinishDate", f.format(new Date(now + day * id)),
                "PrizeFund", 500.0 * id, "PrizePlaces", 3, "Status", 1, "MinPoints", 10 * id);
    }

    JsonObject findHistory(Account me, int gameId) {
        for (JsonObject h : me.history)
            if (h.get("GameId").getAsInt() == gameId || h.get("GameTableId").getAsInt() == gameId) return h;
        return null;
    }

    /** Called by the game hub at the end of a game: balances, history, lobby events. */
    synchronized void finished(Table t, GameHub.Game g) {
        tables.remove(t.id);
        lobby.broadcast("removeGameTable", list(t.id, g.id, t.gameTypeId, 4));
        if (t.tournamentId != 0) lobby.broadcast("removeTournamentGame", list(o("GameId", g.id, "TournamentId", t.tournamentId)));
        Account[] seats = {t.owner, t.opponent};
        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        for (int s = 0; s < 2; s++) {
            Account a = seats[s];
            if (a == null) continue;
            boolean won = g.winner == s;
            a.balance += won ? t.bet * 0.95 : -t.bet;
            Account other = seats[1 - s];
            a.history.add(o("GameId", g.id, "GameTableId", t.id, "GameStartDate", date, "GameTypeId", t.gameTypeId,
                    "GameKindId", GAME_KIND_ID, "Bet", t.bet, "BetInCoin", 0.0, "Win", won ? t.bet * 2 * 0.95 : 0.0, "WinInCoin", 0.0,
                    "FirstPlayer", nick(t.owner), "SecondPlayer", nick(t.opponent), "OpponentNickname", nick(other),
                    "OpponentID", other == null ? "0" : String.valueOf(other.id), "OpponentId", other == null ? 0 : other.id,
                    "FirstPlayerScore", (double) g.score[0], "SecondPlayerScore", (double) g.score[1],
                    "PlayerScore", g.score[s], "OpponentScore", g.score[1 - s], "NetworkName", "Local", "TournamentId", 0,
                    "TakeRiskWin", 0.0, "StakeDoubling", 1.0, "Conventions", t.conventions, "Details", games.details(g, s)));
            lobby.sendTo(a, "gameOver", list(g.finishStatus, g.id, t.id, g.score[s] + ":" + g.score[1 - s], won, won, null,
                    -1, "", -1));
        }
    }

    // ------------------------------------------------------------------------- helpers -------
    Account addAccount(String userName, String password, String email, String first, String last) {
        Account a = new Account();
        a.id = ++nextId;
        a.userName = userName;
        a.password = password;
        a.email = email;
        a.firstName = first;
        a.lastName = last;
        accounts.put(userName.toLowerCase(Locale.ROOT), a);
        return a;
    }

    Account byId(int id) {
        for (Account a : accounts.values()) if (a.id == id) return a;
        return null;
    }

    /** The caller is the account whose platform or game token appears in a header or the query. */
    synchronized Account caller(RecordedRequest r) {
        StringBuilder seen = new StringBuilder(String.valueOf(r.getRequestUrl().query()));
        Headers h = r.getHeaders();
        for (int i = 0; i < h.size(); i++) seen.append(' ').append(h.value(i));
        return byToken(seen.toString());
    }

    synchronized Account byToken(String text) {
        for (Account a : accounts.values())
            if ((a.token != null && text.contains(a.token)) || (a.accessToken != null && text.contains(a.accessToken))) return a;
        return null;
    }

    static String nick(Account a) {
        return a == null ? "Stand-in" : a.userName;
    }

    static JsonObject plat(Object result) {
        return o("ResponseCode", 0, "Description", null, "ResponseObject", result, "ErrorObject", null);
    }

    static JsonObject platError(String message, String key) {
        return o("ResponseCode", -1, "Description", list(message), "ResponseObject", null,
                "ErrorObject", list(o("Message", message, "Key", key)));
    }

    static JsonObject p2p(Object model) {
        return o("Model", model, "Error", null, "UnderContructionData", null);
    }

    static JsonObject p2pError(String message) {
        return o("Model", null, "Error", message, "UnderContructionData", null);
    }

    static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(body));
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1]
                    : kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray list(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement ? (JsonElement) x : x == null ? JsonNull.INSTANCE : GSON.toJsonTree(x));
        return a;
    }

    /** The request body as JSON: a JSON body, or form / query fields. */
    static JsonObject body(RecordedRequest r) {
        String text = r.getBody().clone().readUtf8().trim();
        JsonObject out = new JsonObject();
        if (text.startsWith("{")) return JsonParser.parseString(text).getAsJsonObject();
        if (!text.startsWith("-")) form(text).forEach(out::addProperty);
        HttpUrl url = r.getRequestUrl();
        for (String name : url.queryParameterNames()) out.addProperty(name, url.queryParameter(name));
        return out;
    }

    static Map<String, String> form(String text) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Field lookup ignoring case: the app writes UpperCamelCase names unless a model names them. */
    static JsonElement get(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? null : Boolean.parseBoolean(s);
    }

    /** A list of ints given as a JSON array or as a JSON text holding one (the *Json fields). */
    static List<Integer> ints(JsonObject o, String key, String altKey) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = get(o, key);
        if ((e == null || e.isJsonNull()) && altKey != null) e = get(o, altKey);
        if (e != null && e.isJsonPrimitive() && !e.getAsString().isBlank()) e = JsonParser.parseString(e.getAsString());
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        return out;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
