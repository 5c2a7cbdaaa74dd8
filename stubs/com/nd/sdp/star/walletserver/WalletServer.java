// Stand-in for the wallet (billing) server that the payment module talks to: a small local HTTP
// server on 127.0.0.1 answering the payment requests from what it is sent. Every order is unpaid
// unless the caller (a test) marks it paid with markPaid.
package com.nd.sdp.star.walletserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class WalletServer {
    private static final ObjectMapper JSON = new ObjectMapper();

    /** A request as received: method, path and its JSON body (empty when none). */
    public static class Received {
        public final String method;
        public final String path;
        public final Map<String, Object> body;

        Received(String method, String path, Map<String, Object> body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Set<String> paidOrders = ConcurrentHashMap.newKeySet();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());

    /** Starts on 127.0.0.1 at the given port (0: any free port). */
    public WalletServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    /** The value for the payment service's wallet_host setting. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void markPaid(String orderId) {
        paidOrders.add(orderId);
    }

    public List<Received> getRequests() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> body = new LinkedHashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] bytes = in.readAllBytes();
            if (bytes.length > 0) {
                body = JSON.readValue(bytes, Map.class);
            }
        } catch (IOException e) {
            reply(exchange, 400, error("WALLET/INVALID_JSON", e.getMessage()));
            return;
        }
        received.add(new Received(exchange.getRequestMethod(), path, body));
        boolean voucher = path.matches("/v0\\.1/[^/]+/[^/]+/payvoucher");
        boolean point = path.matches("/v0\\.1/[^/]+/[^/]+/payPointOrder");
        boolean friend = path.matches("/v0\\.1/[^/]+/wallet/orders/actions/pay_friend");
        if (!"POST".equals(exchange.getRequestMethod()) || !(voucher || point || friend)) {
            reply(exchange, 404, error("WALLET/NOT_FOUND", exchange.getRequestMethod() + " " + path));
            return;
        }
        Object orderId = body.get("order_id");
        if (orderId == null || "".equals(orderId)) {
            reply(exchange, 400, error("WALLET/INVALID_ARGUMENT", "order_id is required"));
            return;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("order_id", orderId);
        if (body.get("payment_channel") != null) {
            out.put("payment_channel", body.get("payment_channel"));
        }
        if (voucher) {
            out.put("voucher", UUID.randomUUID().toString());
        }
        out.put("status", paidOrders.contains(String.valueOf(orderId)) ? "PAID" : "UNPAID");
        reply(exchange, 200, out);
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("message", message);
        return out;
    }

    private static void reply(HttpExchange exchange, int status, Map<String, Object> json) throws IOException {
        byte[] bytes = JSON.writeValueAsBytes(json);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server for a host: prints the URL to put in the wallet_host setting. */
    public static void main(String[] args) throws IOException {
        WalletServer server = new WalletServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.getUrl());
    }
}
