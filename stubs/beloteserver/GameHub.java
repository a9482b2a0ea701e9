/*
 * Part of the Belote stand-in server (see BeloteServer): the per-game hub in the ASP.NET Core SignalR
 * JSON protocol as the com.microsoft.signalr client speaks it (POST negotiate, WebSocket, handshake,
 * messages ended by the record separator 0x1e: invocation 1, completion 3, ping 6, close 7), and the
 * little game it carries: a deal of 32 cards (ids 1..32, suit = (id-1)/8+1, rank = (id-1)%8 from 7 to
 * ace), trump choice, card plays echoed to both sides, a stand-in opponent on a seat no person holds
 * that plays a card from its hand, combinations, and a result when the hands are empty. It keeps
 * score by card points only: it is no Belote rules engine.
 */
package beloteserver;

import static beloteserver.BeloteServer.GSON;
import static beloteserver.BeloteServer.list;
import static beloteserver.BeloteServer.nick;
import static beloteserver.BeloteServer.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

class GameHub {
    static final char RS = '\u001e';
    static final int[] POINTS = {0, 0, 0, 10, 2, 3, 4, 11}, TRUMP_POINTS = {0, 0, 14, 10, 20, 3, 4, 11};
    static final int[] ORDER = {0, 1, 2, 6, 3, 4, 5, 7}, TRUMP_ORDER = {0, 1, 6, 4, 7, 2, 3, 5};
    /** The app's message keys of the ranks a combination's high card can have (seven and eight top none). */
    static final String[] RANK_KEYS = {null, null, "Nine", "Ten", "Jack", "Queen", "King", "Ace"};
    private final BeloteServer server;
    private final List<Game> games = new ArrayList<>();
    List<Integer> stacked = List.of(); // the cards the next game deals first (BeloteServer.stackDeck)
    List<Integer> stackedMagic = List.of(); // the next game's magic cards (BeloteServer.stackMagicCards)

    /** Closes every open game socket, so the server can shut down. */
    synchronized void close() {
        for (Game g : games) for (Peer p : new ArrayList<>(g.peers)) if (p.socket != null) p.socket.close(1001, "server closing");
    }

    static class Peer {
        WebSocket socket;
        int seat; // 0 owner, 1 opponent, -1 watcher
        boolean handshaken;
    }

    static class Game {
        int id, topCard, trump, chooser, turn, passes, winner = -1, finishStatus = 1, stake = 1, tricks, doubleAsked = -1, taker = -1;
        boolean playing, over, open; // open: an Open Belote game (type 13)
        final List<List<Integer>> announced = List.of(new ArrayList<>(), new ArrayList<>()); // the cards of a seat's valid announcement
        final int[] topKind = new int[2], topRank = new int[2]; // the kind and high card's rank of a seat's best announced combination
        final List<List<JsonObject>> openCombinations = List.of(new ArrayList<>(), new ArrayList<>()); // Open Belote: announced per seat
        final boolean[] shown = new boolean[2], opened = new boolean[2], changed = new boolean[2]; // changed: a card changed this round
        // Open Belote: a seat's eight open cards (0 a slot the second deal fills, -1 played), each lying on a covered card (-1 played)
        final int[][] top = new int[2][8], under = new int[2][8];
        BeloteServer.Table table;
        BeloteServer.Account[] seats;
        final String[] tokens = {UUID.randomUUID().toString(), UUID.randomUUID().toString()};
        final String watchToken = UUID.randomUUID().toString();
        final List<Integer> deck = new ArrayList<>();
        final List<List<Integer>> hands = List.of(new ArrayList<>(), new ArrayList<>());
        final List<Integer> dealt0 = new ArrayList<>(), dealt1 = new ArrayList<>();
        final List<int[]> trick = new ArrayList<>(), steps = new ArrayList<>();
        List<Integer> lastBeat = List.of();
        int lastWinner = -1;
        // Quansh / sur (QuanshSurStatus: 0 none, 1 quansh, 2 sur): the seat asked and what it is offered, the last answer
        int quanshSurAsked = -1, quanshSurOffer, quanshSurBy = -1, quanshSurStatus;
        List<Integer> magicCards = List.of(); // held at the second deal, they earn their holder a bonus
        final int[] score = new int[2];
        final List<Peer> peers = new ArrayList<>();

        boolean human(int seat) {
            return seats[seat] != null && !seats[seat].standIn;
        }
    }

    GameHub(BeloteServer server) {
        this.server = server;
    }

    /** The finished game as the history details route gives it, seen from a seat. */
    JsonObject details(Game g, int seat) {
        JsonArray s = new JsonArray();
        for (int[] step : g.steps)
            s.add(o("cardId", step[1], "isPlayer", step[0] == seat, "gameTime", 0, "stepTime", 0,
                    "isOpponentDisconnected", false, "isPlayerDisconnected", false, "changedCardData", 0,
                    "notifications", o(), "trumpData", o("isPlayer", false, "trump", g.trump)));
        return o("finishStatus", g.finishStatus, "isPlayerWin", g.winner == seat,
                "gameScore", o("playerGameScore", g.score[seat], "opponentGameScore", g.score[1 - seat]),
                "roundHistories", list(o("playerCards", seat == 0 ? g.dealt0 : g.dealt1, "opponentCards", seat == 0 ? g.dealt1 : g.dealt0,
                        "topCard", g.topCard, "magicCards", g.magicCards, "steps", s)), "initialState", initialState(g, seat));
    }

    Game newGame(BeloteServer.Table t, int id) {
        Game g = new Game();
        g.id = id;
        g.table = t;
        g.open = t.gameTypeId == 13;
        g.seats = new BeloteServer.Account[]{t.owner, t.opponent};
        for (int c = 1; c <= 32; c++) g.deck.add(c);
        Collections.shuffle(g.deck, new Random(id));
        g.deck.removeAll(stacked);
        g.deck.addAll(0, stacked);
        stacked = List.of();
        g.magicCards = stackedMagic;
        stackedMagic = List.of();
        int first = g.open ? 5 : 6; // Open Belote deals five open cards each, then eight covered ones each from the 17th card
        for (int i = 0; i < first; i++) {
            g.hands.get(0).add(g.deck.get(i));
            g.hands.get(1).add(g.deck.get(first + i));
        }
        g.topCard = g.deck.get(12);
        if (g.open) for (int seat = 0; seat < 2; seat++)
            for (int i = 0; i < 8; i++) {
                g.top[seat][i] = i < first ? g.hands.get(seat).get(i) : 0;
                g.under[seat][i] = g.deck.get(16 + 8 * seat + i);
            }
        games.add(g);
        if (!g.human(g.chooser)) setTrump(g, suit(g.topCard), g.chooser); // the stand-in takes the top suit
        return g;
    }

    String url(Game g, int seat) {
        return server.baseUrl() + "gamehub?gameId=" + g.id + "&tableId=" + g.table.id + "&gameTypeId=" + g.table.gameTypeId
                + "&token=" + (seat < 0 ? g.watchToken : g.tokens[seat]);
    }

    MockResponse http(RecordedRequest r, boolean negotiate) {
        if (negotiate) {
            // The connection token is the connection id itself. With negotiateVersion 1, ASP.NET
            // Core SignalR instead returns a connectionToken that is separate from the
            // connectionId.
            String id = UUID.randomUUID().toString();
            return BeloteServer.json(o("negotiateVersion", 1, "connectionId", id, "connectionToken", id,
                    "availableTransports", list(o("transport", "WebSockets", "transferFormats", list("Text", "Binary")))));
        }
        HttpUrl url = r.getRequestUrl();
        String token = String.valueOf(url.queryParameter("token"));
        synchronized (server) {
            for (Game g : games) {
                int seat = token.equals(g.tokens[0]) ? 0 : token.equals(g.tokens[1]) ? 1 : token.equals(g.watchToken) ? -1 : -2;
                if (seat == -2) { // no token in the URL: the caller's own seat in the game named by the query
                    BeloteServer.Account me = server.caller(r);
                    String gameId = String.valueOf(url.queryParameter("gameId"));
                    if (me != null && gameId.equals(String.valueOf(g.id))) seat = g.seats[0] == me ? 0 : g.seats[1] == me ? 1 : -1;
                }
                if (seat != -2 && !g.over) {
                    Peer p = new Peer();
                    p.seat = seat;
                    return new MockResponse().withWebSocketUpgrade(listener(g, p));
                }
            }
        }
        return new MockResponse().setResponseCode(404).setBody("no such game");
    }

    private WebSocketListener listener(Game g, Peer p) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                p.socket = webSocket;
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) { // the client sends its frames as binary
                onMessage(webSocket, bytes.utf8());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                for (String frame : text.split(String.valueOf(RS))) {
                    if (frame.isBlank()) continue;
                    JsonObject m = JsonParser.parseString(frame).getAsJsonObject();
                    synchronized (server) {
                        // Any first frame counts as the handshake and gets the empty reply, with
                        // no check of the protocol or version it names. ASP.NET Core SignalR
                        // instead answers a handshake naming a protocol it does not support with
                        // an error and closes the connection.
                        if (!p.handshaken) {
                            p.handshaken = true;
                            webSocket.send("{}" + RS);
                            joined(g, p);
                        } else {
                            message(g, p, m);
                        }
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                left(g, p);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                left(g, p);
            }
        };
    }

    private void joined(Game g, Peer p) {
        g.peers.add(p);
        send(p, "GameData", gameData(g, p.seat));
        if (p.seat >= 0) {
            toSeat(g, 1 - p.seat, "ConnectionChanged", o("isDisconnected", false));
            if (!g.playing && !g.over && g.chooser == p.seat) send(p, waitingTrump(g), o("isRequired", true));
        }
    }

    private void left(Game g, Peer p) {
        synchronized (server) {
            if (g.peers.remove(p) && p.seat >= 0 && !g.over) toSeat(g, 1 - p.seat, "ConnectionChanged", o("isDisconnected", true));
        }
    }

    private void message(Game g, Peer p, JsonObject m) {
        int type = m.get("type").getAsInt();
        // A ping is only answered with a ping, and the hub never sends one unprompted. ASP.NET
        // Core SignalR instead sends its own pings on a keep-alive interval, whatever the client
        // sends.
        if (type == 6) {
            p.socket.send("{\"type\":6}" + RS);
            return;
        }
        // A close message (7) is followed by the client's own close frame, which onClosing answers. Closing here as
        // well would cross that frame: the server's streams could shut before its close frame is out, and the client
        // would read the end of the stream instead (EOFException failing its stop).
        if (type != 1) return;
        String id = m.has("invocationId") ? m.get("invocationId").getAsString() : null;
        JsonArray args = m.has("arguments") ? m.getAsJsonArray("arguments") : new JsonArray();
        Object result = null;
        String error = null;
        try {
            result = invoke(g, p, m.get("target").getAsString(), args);
        } catch (IllegalStateException e) {
            error = e.getMessage();
        }
        if (id != null) {
            JsonObject completion = o("type", 3, "invocationId", id);
            if (error != null) completion.addProperty("error", error);
            else if (result != null) completion.add("result", GSON.toJsonTree(result));
            p.socket.send(GSON.toJson(completion) + RS);
        }
    }

    private Object invoke(Game g, Peer p, String target, JsonArray a) {
        int seat = p.seat;
        switch (target) {
            case "GetInitialState": return initialState(g, seat);
            case "GetGameData": return gameData(g, seat);
        }
        if (seat < 0) throw new IllegalStateException("A watcher can't play");
        if (g.over) throw new IllegalStateException("The game is over");
        List<Integer> hand = g.hands.get(seat);
        switch (target) {
            case "ChooseTrump":
            case "OpenBeloteFirstChooseTrump":
            case "OpenBeloteSecondChooseTrump":
            case "AcceptTrump": {
                if (g.playing || g.chooser != seat || g.open && !target.equals(g.passes < 2 ? "OpenBeloteFirstChooseTrump" : "OpenBeloteSecondChooseTrump"))
                    throw new IllegalStateException("Not your trump decision");
                Integer suit = null;
                if (target.equals("AcceptTrump")) {
                    if (a.size() > 0 && a.get(0).getAsBoolean()) suit = suit(g.topCard);
                } else if (a.size() > 0 && !a.get(0).isJsonNull() && !(a.size() > 1 && a.get(1).getAsBoolean())) {
                    suit = a.get(0).getAsInt();
                }
                if (suit != null) setTrump(g, suit, seat);
                else pass(g);
                return null;
            }
            case "PlayCard": {
                int card = a.get(a.size() - 1).getAsInt();
                if (!g.playing || g.turn != seat) throw new IllegalStateException("Not your turn");
                if (!validSteps(g, seat).contains(card)) throw new IllegalStateException("Card " + card + " can't be played");
                play(g, seat, card);
                return null;
            }
            case "ShowCombination": {
                List<Integer> cards = ints(a.get(0));
                List<Integer> announced = g.announced.get(seat);
                if (cards.isEmpty() || !hand.containsAll(cards) || !announced.containsAll(cards) || !cards.containsAll(announced))
                    throw new IllegalStateException("Not the combination you announced");
                g.shown[seat] = true;
                toAll(g, "CombinationShowed", v -> o("isPlayer", v == seat, "combinationCards", cards));
                return true;
            }
            case "AnnounceCombination": {
                // The app's Combination values: 1-3 one to three tierces, 4-5 one or two fifties, 6 a hundred, 7-8 one or two fours of a kind.
                List<Integer> values = ints(a.get(0)), cards = new ArrayList<>();
                List<List<Integer>> held = combinations(hand);
                boolean valid = !values.isEmpty();
                for (int value : values) {
                    int kind = value <= 3 ? 1 : value <= 5 ? 4 : value == 6 ? 6 : 7, count = value - kind + 1;
                    List<List<Integer>> ofKind = new ArrayList<>();
                    for (List<Integer> c : held) if (kind(c) == kind) ofKind.add(c);
                    if (ofKind.size() < count) valid = false;
                    else for (List<Integer> c : ofKind.subList(0, count)) {
                        cards.addAll(c);
                        if (kind > g.topKind[seat] || kind == g.topKind[seat] && highRank(c) > g.topRank[seat]) {
                            g.topKind[seat] = kind;
                            g.topRank[seat] = highRank(c);
                        }
                    }
                }
                values.sort(Collections.reverseOrder());
                StringBuilder key = new StringBuilder("Comb");
                for (int value : values) key.append(key.length() > 4 ? "-" : "").append(value);
                String resourceKey = valid ? key.toString() : "WrongStepCombination";
                boolean accepted = valid;
                if (valid) g.announced.get(seat).addAll(cards);
                toSeat(g, seat, "ShowCombinationButton", o("IsEnabled", false));
                toAll(g, "CombinationAnnounced", v -> o("isPlayer", v == seat, "resourceKey", resourceKey, "isAccepted", accepted));
                // Both announced the same kind: the higher card decides, and it is shown beside its player.
                if (valid && g.topKind[0] == g.topKind[1] && g.topRank[0] != g.topRank[1]) {
                    int higher = g.topRank[0] > g.topRank[1] ? 0 : 1;
                    toAll(g, "HighCardShowed", v -> o("isPlayer", v == higher, "resourceKey", RANK_KEYS[g.topRank[higher]]));
                }
                return valid;
            }
            case "GetPlayerCombinationsForAutoSelect": {
                List<Integer> all = new ArrayList<>();
                for (List<Integer> c : combinations(hand)) all.addAll(c);
                JsonObject combinations = o("combinations", all);
                send(p, "PlayerCombinations", combinations);
                return combinations;
            }
            case "CombinationHeight": { // the rank (Rank's ordinal) of the announced combination, with the trump or not
                int rank = a.get(0).getAsInt();
                boolean withTrump = a.size() > 1 && a.get(1).getAsBoolean();
                String key = !withTrump ? RANK_KEYS[rank] : rank == 7 ? "WithTrump" : RANK_KEYS[rank] + " WithTrump";
                toAll(g, "ShowedCombinationNotification", v -> o("isPlayer", v == seat, "resourceKey", key));
                return null;
            }
            case "DoubleStakeRequest":
                if (g.human(1 - seat)) {
                    g.doubleAsked = 1 - seat;
                    toSeat(g, 1 - seat, "ShowDoubleStakePopup", o("isCanRedouble", true));
                } else doubleStake(g, seat); // the stand-in accepts
                return null;
            case "DoubleStakeResponse":
                g.doubleAsked = -1;
                if (a.size() > 0 && (a.get(0).getAsString().equals("true") || a.get(0).getAsString().equals("1"))) doubleStake(g, 1 - seat);
                else toSeat(g, 1 - seat, "ShowMessage", o("isPlayer", false, "resourceKey", "double_stake_declined"));
                return null;
            case "Quansh":
            case "Sur": {
                int offer = target.equals("Quansh") ? 1 : 2;
                if (g.quanshSurAsked != seat || g.quanshSurOffer != offer) throw new IllegalStateException("No " + target + " offered");
                boolean accept = a.get(a.size() - 1).getAsBoolean();
                int status = accept ? offer : 0;
                g.quanshSurAsked = -1;
                g.quanshSurBy = seat;
                g.quanshSurStatus = status;
                toAll(g, "QuanshSurChange", v -> o("isPlayer", v == seat, "quanshSurStatus", status));
                if (status == 1) offerQuanshSur(g, 1 - seat, 2); // a quansh gives the other player the sur
                return null;
            }
            case "ChangeCard": { // a card of the hand for the next undealt card of the deck
                int card = a.get(a.size() - 1).getAsInt();
                if (!canChange(g, seat) || !hand.contains(card)) throw new IllegalStateException("Card " + card + " can't be changed");
                int fresh = g.deck.get(19 + (g.changed[1 - seat] ? 1 : 0));
                g.changed[seat] = true;
                hand.set(hand.indexOf(card), fresh);
                List<Integer> dealt = seat == 0 ? g.dealt0 : g.dealt1;
                dealt.set(dealt.indexOf(card), fresh);
                toAll(g, "ShowMessage", v -> o("isPlayer", v == seat, "resourceKey", "ChangeCardForPopup"));
                return o("isSuccess", true, "changedCard", card, "newCard", fresh, "validSteps", validSteps(g, seat));
            }
            case "OpenMyCardsForOpponent": {
                g.opened[seat] = true;
                JsonObject open = o("cards", hand);
                toSeat(g, 1 - seat, "OpenCards", open);
                return open;
            }
            case "OpenBeloteAnnounceCombination": { // the popup's value: 1 tierce, 4 fifty, 6 hundred, 7 four of a kind
                int value = a.get(0).getAsInt(), top = -1;
                for (List<Integer> c : combinations(hand)) if (kind(c) == value) top = Math.max(top, Collections.max(c));
                if (top < 0) {
                    toSeat(g, seat, "ShowMessage", o("isPlayer", true, "resourceKey", "WrongStepCombination"));
                    return false;
                }
                JsonObject combination = o("combination", value, "rank", rank(top), "suit", suit(top), "resourceKey", "Comb" + value);
                g.openCombinations.get(seat).add(combination);
                toSeat(g, seat, "ShowCombinationButton", o("IsEnabled", false));
                toAll(g, "OpenBeloteCombination", v -> o("isPlayer", v == seat, "combination", combination));
                return true;
            }
            case "ThrowCards": { // the opened cards are thrown: their player takes what is left of the round
                if (!g.opened[seat]) throw new IllegalStateException("Open your cards first");
                toAll(g, "CardsThrown", v -> o("isPlayer", v == seat));
                for (List<Integer> h : g.hands) {
                    for (int c : h) g.score[seat] += points(g, c);
                    h.clear();
                }
                for (int[] t : g.trick) g.score[seat] += points(g, t[1]);
                g.trick.clear();
                finish(g, 1, -1);
                return true;
            }
            case "LeavGame":
                finish(g, 3, seat);
                return null;
            default: throw new IllegalStateException("Unknown hub method " + target);
        }
    }

    /** [a] calls [target] at the game it plays, as its client would (BeloteServer.hubCall). */
    void invokeAs(BeloteServer.Account a, String target, JsonArray args) {
        for (Game g : new ArrayList<>(games))
            for (int s = 0; s < 2; s++)
                if (!g.over && g.seats[s] == a) {
                    Peer p = new Peer();
                    p.seat = s;
                    invoke(g, p, target, args);
                }
    }

    /** [a]'s connection to the game it plays drops or comes back (BeloteServer.connection): the other player is told, as left / joined tell it. */
    void connection(BeloteServer.Account a, boolean connected) {
        for (Game g : games)
            for (int s = 0; s < 2; s++) if (!g.over && g.seats[s] == a) toSeat(g, 1 - s, "ConnectionChanged", o("isDisconnected", !connected));
    }

    /** [a] leaves the game it plays at (BeloteServer.leave): the other player wins. */
    void leave(BeloteServer.Account a) {
        for (Game g : new ArrayList<>(games))
            for (int s = 0; s < 2; s++) if (!g.over && g.seats[s] == a) finish(g, 3, s);
    }

    /**
     * After a pass the other player decides. A person who passed first is offered the top card's suit
     * back (the stand-in passes on it); after a second pass that offer is the last: a third pass, or a
     * stand-in deciding, sets the top suit.
     */
    private void pass(Game g) {
        g.passes++;
        g.chooser = 1 - g.chooser;
        if (!g.human(g.chooser) && g.passes == 1 && g.human(1 - g.chooser)) pass(g);
        else if (!g.human(g.chooser) || g.passes > 2) setTrump(g, suit(g.topCard), g.chooser);
        else toSeat(g, g.chooser, waitingTrump(g), o("isRequired", true));
    }

    /**
     * The event asking the decider for the trump. Classic: a choice, then after two passes the top suit's
     * acceptance. Open Belote: each player's first choice, then the second choice.
     */
    private static String waitingTrump(Game g) {
        if (g.open) return g.passes < 2 ? "WaitingOpenBeloteFirstTrumpChoice" : "WaitingTrumpChoice";
        return g.passes == 2 ? "WaitingTrumpAcceptance" : "WaitingTrumpChoice";
    }

    private void setTrump(Game g, int suit, int taker) {
        g.trump = suit;
        g.taker = taker;
        g.playing = true;
        toAll(g, "TrumpSeted", v -> o("isPlayer", v == taker, "trump", suit));
        int from = g.open ? 10 : 13; // Open Belote: the three open cards each that fill the rows
        List<List<Integer>> dealt = List.of(g.deck.subList(from, from + 3), g.deck.subList(from + 3, from + 6));
        for (int seat = 0; seat < 2; seat++) {
            g.hands.get(seat).addAll(dealt.get(seat));
            if (g.open) for (int i = 0; i < 3; i++) g.top[seat][5 + i] = dealt.get(seat).get(i);
        }
        g.dealt0.addAll(g.hands.get(0));
        g.dealt1.addAll(g.hands.get(1));
        g.turn = 0;
        // Open Belote's cards are open to both players (and watchers, who see the owner's side).
        toAll(g, "SecondDealingCard", v -> o("playerData", o("cards", v < 0 && !g.open ? covers(3) : dealt.get(Math.max(v, 0))), "opponentData",
                o("cards", g.open ? dealt.get(1 - Math.max(v, 0)) : covers(3)), "magicCards", g.magicCards));
        for (int seat = 0; seat < 2; seat++)
            if (g.human(seat) && !combinations(g.hands.get(seat)).isEmpty()) toSeat(g, seat, "ShowCombinationButton", o("IsEnabled", true));
        for (int seat = 0; seat < 2; seat++) {
            List<Integer> bonus = new ArrayList<>(g.magicCards);
            bonus.retainAll(g.hands.get(seat));
            if (!bonus.isEmpty()) toSeat(g, seat, "MagicCardBonusPopup", GSON.toJsonTree(bonus));
        }
        if (g.table.conventions.get("WithQuanshSur").getAsBoolean()) offerQuanshSur(g, 1 - taker, 1);
        standIn(g);
    }

    /** [seat] may say quansh (1) on the trump the other player took, or sur (2) to the other's quansh; the stand-in lets it go. */
    private void offerQuanshSur(Game g, int seat, int offer) {
        g.quanshSurAsked = seat;
        g.quanshSurOffer = offer;
        toSeat(g, seat, offer == 1 ? "ShowQuanshPopup" : "ShowSurPopup", o("trump", g.trump));
    }

    private void play(Game g, int seat, int card) {
        // Belote and rebelote: the queen and king of trump, dealt to one player, are told as each is played.
        int pair = rank(card) == 5 ? card + 1 : rank(card) == 6 ? card - 1 : 0;
        if (pair > 0 && suit(card) == g.trump && (seat == 0 ? g.dealt0 : g.dealt1).contains(pair)) {
            String key = g.hands.get(seat).contains(pair) ? "Belote" : "Rebelote";
            toAll(g, "RBNotification", v -> o("isPlayer", v == seat, "resourceKey", key));
        }
        if (g.hands.get(seat).size() == 9 || g.open && g.steps.stream().noneMatch(s -> s[0] == seat))
            toSeat(g, seat, "ShowCombinationButton", o("IsEnabled", false));
        g.hands.get(seat).remove((Integer) card);
        // Open Belote: an open card played turns up the covered card under it, which may be played next.
        int slot = -1;
        for (int i = 0; g.open && i < 8; i++) {
            if (g.top[seat][i] == card) {
                g.top[seat][i] = -1;
                g.hands.get(seat).add(g.under[seat][i]);
                slot = i;
            } else if (g.under[seat][i] == card) g.under[seat][i] = -1;
        }
        JsonObject opened = slot < 0 ? o() : o("openedCard", g.under[seat][slot], "openedCardIndex", slot);
        g.trick.add(new int[]{seat, card});
        g.steps.add(new int[]{seat, card});
        boolean trickDone = g.trick.size() == 2;
        if (trickDone) {
            int[] first = g.trick.get(0), second = g.trick.get(1);
            int w = beats(g, second[1], first[1]) ? second[0] : first[0];
            g.score[w] += points(g, first[1]) + points(g, second[1]) + (g.hands.get(0).isEmpty() ? 10 : 0);
            g.lastBeat = List.of(first[1], second[1]);
            g.lastWinner = w;
            g.turn = w;
            g.trick.clear();
            server.lobby.broadcast("gameScoreChange", list(g.id, g.table.id, g.score[0], g.score[1], -1));
        } else {
            g.turn = 1 - seat;
        }
        List<Integer> onBoard = new ArrayList<>();
        for (int[] t : g.trick) onBoard.add(t[1]);
        toAll(g, "CardPlayed", v -> o("isPlayerPlayed", v == seat || (v < 0 && seat == 0), "cardId", card,
                "playerStepInfo", with(o("validSteps", v >= 0 && g.turn == v ? validSteps(g, v) : new ArrayList<>()), Math.max(v, 0) == seat ? opened : o()),
                "opponentStepInfo", with(o("validSteps", new JsonArray()), Math.max(v, 0) != seat ? opened : o()),
                "boardStepData", o("isPlayerTurn", v >= 0 && g.turn == v, "onBoardCards", onBoard, "magicCards", g.magicCards,
                        "lastBeat", trickDone ? o("cards", g.lastBeat, "isPlayer", g.lastWinner == Math.max(v, 0)) : null)));
        if (g.hands.get(0).isEmpty() && g.hands.get(1).isEmpty()) finish(g, 1, -1);
        else standIn(g);
    }

    /** The stand-in opponent plays on its turn: the first card of its hand it may play. */
    private void standIn(Game g) {
        if (g.playing && !g.over && !g.human(g.turn)) play(g, g.turn, validSteps(g, g.turn).get(0));
    }

    private void doubleStake(Game g, int by) {
        g.stake *= 2;
        toAll(g, "DoubleStakeChanged", v -> o("isPlayer", v == by, "currentStake", g.stake));
    }

    private void finish(Game g, int status, int loser) {
        g.over = true;
        g.finishStatus = status;
        g.winner = loser >= 0 ? 1 - loser : g.score[0] >= g.score[1] ? 0 : 1;
        toAll(g, "GameResult", v -> {
            int s = Math.max(v, 0);
            return o("gameScore", o("playerGameScore", g.score[s], "opponentGameScore", g.score[1 - s],
                    "roundsScores", list(o("playerTrump", g.trump, "playerRoundScore", g.score[s], "playerRoundCardsPoints", g.score[s],
                            "opponentTrump", g.trump, "opponentRoundScore", g.score[1 - s], "opponentRoundCardsPoints", g.score[1 - s]))),
                    "isPlayerWin", g.winner == v, "gameFinishStatus", status, "playerGameTime", 0.0, "opponentGameTime", 0.0);
        });
        server.finished(g.table, g);
    }

    private JsonObject initialState(Game g, int seat) {
        JsonObject c = g.table.conventions;
        int s = Math.max(seat, 0);
        return o("isGuest", seat < 0,
                "gameConfig", o("trump", true, "doubleStake", g.table.maxStakeDoubling > 0, "withoutCombinations",
                        c.get("WithoutCombination").getAsBoolean(), "onlyTierce", c.get("OnlyTierce").getAsBoolean(),
                        "without4CardsAnd100", c.get("WithoutFourCards").getAsBoolean(), "changeCards", g.table.changeCards,
                        "withQuanshSur", c.get("WithQuanshSur").getAsBoolean(), "maxStake", g.table.bet * Math.max(1, g.table.maxStakeDoubling)),
                "playerInitialState", o("nickName", nick(g.seats[s]), "rating", 0.0),
                "opponentInitialState", o("nickName", nick(g.seats[1 - s]), "rating", 0.0),
                "config", o("gameTime", c.get("ExtraTime").getAsInt(), "stepTime", c.get("MoveTime").getAsInt(),
                        "gamePoints", c.get("GamePoints").getAsInt(), "beloteType", g.table.gameTypeId,
                        "incognito", c.get("Incognito").getAsBoolean(), "showToGuest", c.get("ShowToGuest").getAsBoolean()));
    }

    private JsonObject gameData(Game g, int seat) {
        int s = Math.max(seat, 0);
        boolean deciding = !g.playing && !g.over && g.chooser == seat;
        int quanshSur = seat >= 0 && g.quanshSurAsked == seat ? g.quanshSurOffer : 0;
        List<Integer> onBoard = new ArrayList<>();
        for (int[] t : g.trick) onBoard.add(t[1]);
        JsonObject player = playerData(g, seat), opponent = o("cards", covers(g.hands.get(1 - s).size()), "cardsCover", covers(g.hands.get(1 - s).size()));
        if (g.open) { // both players' rows, open and covered, and the combinations each player announced
            player = with(player, o("cards", openRow(g, s), "cardsCover", coveredRow(g, s)));
            opponent = o("cards", openRow(g, 1 - s), "cardsCover", coveredRow(g, 1 - s));
            if (seat >= 0) player.add("combinations", GSON.toJsonTree(g.openCombinations.get(seat)));
            opponent.add("combinations", GSON.toJsonTree(g.openCombinations.get(1 - s)));
        }
        return o("isFirstTimeConnected", g.steps.isEmpty(), "playerData", player, "opponentData", opponent,
                "boardData", o("trump", g.trump, "topCard", g.playing || g.open ? 0 : g.topCard, "onBoardCards", onBoard,
                        "isPlayerTurn", g.playing && g.turn == seat, "isPlayerSetTrump", g.playing && g.taker == seat,
                        "magicCards", g.playing ? g.magicCards : List.of(),
                        "lastBeat", g.lastWinner < 0 ? null : o("cards", g.lastBeat, "isPlayer", g.lastWinner == s)),
                "gameScore", o("playerGameScore", g.score[s], "opponentGameScore", g.score[1 - s]),
                "popup", o("chooseTrumpPopup", o("isRequired", deciding && (g.open ? g.passes >= 2 : g.passes < 2)),
                        "acceptTrumpPopup", o("isRequired", deciding && !g.open && g.passes == 2),
                        "openBeloteFirstChooseTrumpPopup", deciding && g.open && g.passes < 2,
                        "doubleStakePopup", g.doubleAsked == seat ? o("isCanRedouble", true) : null,
                        "quanshPopup", quanshSur == 1 ? o("trump", g.trump) : null, "surPopup", quanshSur == 2 ? o("trump", g.trump) : null),
                "button", o("showCombinationButton", o("isEnable", seat >= 0 && !g.shown[seat] && !g.announced.get(seat).isEmpty()
                        && g.hands.get(seat).size() < 9 && g.hands.get(seat).containsAll(g.announced.get(seat))),
                        // At the round's end (three cards or fewer) the player to move may open the hand to claim the rest.
                        // Open Belote's cards lie open already.
                        "openCardsButton", o("isEnable", seat >= 0 && !g.open && g.playing && !g.over && g.turn == seat
                                && !g.opened[seat] && g.hands.get(seat).size() <= 3),
                        "changeCardButton", o("isEnable", canChange(g, seat))),
                "doubleStakeData", o("isPlayer", false, "currentStake", g.stake),
                "quanshSurData", g.quanshSurBy < 0 ? null : o("isPlayer", g.quanshSurBy == s, "quanshSurStatus", g.quanshSurStatus));
    }

    private JsonObject playerData(Game g, int seat) {
        return o("cards", seat < 0 ? covers(g.hands.get(0).size()) : g.hands.get(seat), "combinationCards", seat < 0 ? null : g.announced.get(seat),
                "validSteps", seat >= 0 && g.playing && g.turn == seat ? validSteps(g, seat) : new ArrayList<>(),
                "gameTime", 0, "stepTime", 0);
    }

    /** On a change-cards table the player to move may change a card of the hand once a round, before playing their first. */
    private static boolean canChange(Game g, int seat) {
        return seat >= 0 && !g.open && g.table.changeCards && g.playing && !g.over && g.turn == seat && !g.changed[seat] && g.hands.get(seat).size() == 9;
    }

    /** Open Belote: [seat]'s row of open cards. */
    private static List<Integer> openRow(Game g, int seat) {
        List<Integer> row = new ArrayList<>();
        for (int c : g.top[seat]) row.add(c);
        return row;
    }

    /** Open Belote: [seat]'s covered row, a card face down (0) until the open card on it is played, -1 once played itself. */
    private static List<Integer> coveredRow(Game g, int seat) {
        List<Integer> row = new ArrayList<>();
        for (int i = 0; i < 8; i++) row.add(g.under[seat][i] < 0 ? -1 : g.top[seat][i] < 0 ? g.under[seat][i] : 0);
        return row;
    }

    /** [into] with [from]'s members added. */
    private static JsonObject with(JsonObject into, JsonObject from) {
        for (String key : from.keySet()) into.add(key, from.get(key));
        return into;
    }

    /** Cards face down: id 0 each. */
    private static List<Integer> covers(int n) {
        return new ArrayList<>(Collections.nCopies(n, 0));
    }

    /** The cards of the led suit when the hand has any, else the whole hand. */
    private static List<Integer> validSteps(Game g, int seat) {
        List<Integer> hand = g.hands.get(seat), follow = new ArrayList<>();
        if (!g.trick.isEmpty()) for (int c : hand) if (suit(c) == suit(g.trick.get(0)[1])) follow.add(c);
        return follow.isEmpty() ? new ArrayList<>(hand) : follow;
    }

    private static boolean beats(Game g, int card, int led) {
        if (suit(card) == suit(led)) return (suit(card) == g.trump ? TRUMP_ORDER : ORDER)[rank(card)]
                > (suit(led) == g.trump ? TRUMP_ORDER : ORDER)[rank(led)];
        return suit(card) == g.trump;
    }

    private static int points(Game g, int card) {
        return (suit(card) == g.trump ? TRUMP_POINTS : POINTS)[rank(card)];
    }

    /** The combinations a hand holds: each run of three or more of one suit, and the four cards of a rank from the nine up. */
    private static List<List<Integer>> combinations(List<Integer> hand) {
        List<Integer> sorted = new ArrayList<>(hand), run = new ArrayList<>();
        List<List<Integer>> out = new ArrayList<>();
        Collections.sort(sorted);
        for (int c : sorted) {
            if (!run.isEmpty() && (c != run.get(run.size() - 1) + 1 || suit(c) != suit(run.get(0)))) {
                if (run.size() >= 3) out.add(new ArrayList<>(run));
                run.clear();
            }
            run.add(c);
        }
        if (run.size() >= 3) out.add(run);
        for (int r = 2; r < 8; r++) {
            List<Integer> four = new ArrayList<>();
            for (int c : sorted) if (rank(c) == r) four.add(c);
            if (four.size() == 4) out.add(four);
        }
        return out;
    }

    /** A combination's kind as the app's Combination values count it: 1 a tierce, 4 a fifty, 6 a hundred, 7 four of a kind. */
    private static int kind(List<Integer> c) {
        return c.size() == 4 && suit(c.get(0)) != suit(c.get(1)) ? 7 : c.size() == 3 ? 1 : c.size() == 4 ? 4 : 6;
    }

    private static int highRank(List<Integer> c) {
        return rank(Collections.max(c));
    }

    private static List<Integer> ints(JsonElement array) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) out.add(e.getAsInt());
        return out;
    }

    static int suit(int card) {
        return (card - 1) / 8 + 1;
    }

    static int rank(int card) {
        return (card - 1) % 8;
    }

    interface PerViewer {
        JsonObject payload(int viewerSeat);
    }

    private void toAll(Game g, String target, PerViewer payload) {
        for (Peer p : new ArrayList<>(g.peers)) send(p, target, payload.payload(p.seat));
    }

    private void toSeat(Game g, int seat, String target, JsonElement payload) {
        for (Peer p : new ArrayList<>(g.peers)) if (p.seat == seat) send(p, target, payload);
    }

    private static void send(Peer p, String target, JsonElement payload) {
        if (p.socket != null) p.socket.send(GSON.toJson(o("type", 1, "target", target, "arguments", list(payload))) + RS);
    }
}
