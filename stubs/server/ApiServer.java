// Stand-in for the API server: users by bearer token, visits, analytics events (kept and printed).
// Start: java stubs/server/ApiServer.java PORT TOKEN=USERID ...
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;

public class ApiServer {

    public final List<String> events = new Vector<>();
    private final Map<String, String> users = new Hashtable<>();
    public final HttpServer http;

    public ApiServer(int port, String... tokens) throws IOException {
        for (String token : tokens) {
            users.put(token.split("=")[0], token.split("=")[1]);
        }
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath(), body = "{}";
            String visitor = exchange.getRequestHeaders().getFirst("X-Visitor-Token");
            String id = users.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", ""));
            if (path.equals("/users/me")) {
                body = "{\"id\":" + id + "}";
            } else if (path.equals("/visits")) {
                body = String.format("{\"hash\":\"%s\",\"visitor\":{\"hash\":\"%s\"},\"country\":{\"id\":\"%s\"}}",
                        UUID.randomUUID(), visitor != null ? visitor : UUID.randomUUID(), Locale.getDefault().getCountry());
            } else {
                String event = path + " " + new String(exchange.getRequestBody().readAllBytes());
                events.add(event);
                System.out.println(event);
            }
            exchange.sendResponseHeaders(path.equals("/users/me") && id == null ? 401 : 200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        http.start();
    }

    public static void main(String[] args) throws IOException {
        new ApiServer(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
    }
}
