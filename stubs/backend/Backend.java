/*
 * Stand-in for the app's backend (https://backend.example:16850/), which can't be had here: a small
 * HTTP server on 127.0.0.1 that answers the task and recharge calls of ApiService. Its wallets
 * are read from wallets.properties beside it and held in memory.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public final class Backend {
    private final Gson gson = new Gson();
    private final Map<String, Integer> balances = new HashMap<>();
    private final Map<String, String> referralCodes = new HashMap<>();
    private final HttpServer server;

    private Backend() throws IOException {
        Properties wallets = new Properties();
        try (InputStream in = Backend.class.getResourceAsStream("wallets.properties")) {
            wallets.load(in);
        }
        for (String user : wallets.stringPropertyNames()) {
            String[] wallet = wallets.getProperty(user).split(",");
            balances.put(user, Integer.parseInt(wallet[0].trim()));
            referralCodes.put(user, wallet[1].trim());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/task", exchange -> answer(exchange, task(read(exchange))));
        server.createContext("/recharge", exchange -> answer(exchange, recharge(read(exchange))));
    }

    /** Starts a backend on a free port of 127.0.0.1. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server.start();
        return backend;
    }

    /** The address to hand to AdHelper.instance.setServerUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized Map<String, Object> task(JsonObject request) {
        String user = text(request, "uid");
        Map<String, Object> answer = new LinkedHashMap<>();
        if (!balances.containsKey(user)) {
            answer.put("message", "No wallet for user " + user);
            return answer;
        }
        answer.put("balance", balances.get(user));
        answer.put("referralCode", referralCodes.get(user));
        answer.put("message", "Welcome " + user + ", recharge from your balance.");
        return answer;
    }

    private synchronized Map<String, Object> recharge(JsonObject request) {
        String user = text(request, "uId");
        String amountText = text(request, "enamt");
        Map<String, Object> answer = new LinkedHashMap<>();
        Integer balance = balances.get(user);
        int amount;
        try {
            amount = Integer.parseInt(amountText);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (balance == null) {
            answer.put("message", "No wallet for user " + user);
        } else if (amount <= 0) {
            answer.put("message", "The amount must be a whole number above 0.");
        } else if (amount > balance) {
            answer.put("message", "Recharge refused: " + amount + " is above your balance of " + balance + ".");
        } else {
            balances.put(user, balance - amount);
            answer.put("message", "Recharged " + amount + ". Your balance is now " + (balance - amount) + ".");
        }
        return answer;
    }

    private static String text(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private JsonObject read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JsonObject request = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            return request == null ? new JsonObject() : request;
        }
    }

    private void answer(HttpExchange exchange, Map<String, Object> answer) throws IOException {
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
