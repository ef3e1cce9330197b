/*
 * Stand-in for the app's API server, which can't be had here: a JDK HTTP server on 127.0.0.1
 * that answers POST /10010 from a notifications JSON file (an array of {title, message}), read
 * anew on each call. Run by hand: java server.ApiServer PORT FILE.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ApiServer {

    private final HttpServer server;

    /** Binds 127.0.0.1 on the port (0: any free one) and starts answering. */
    public ApiServer(int port, final Path file) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = new byte[0];
            int status = 404;
            if ("POST".equals(exchange.getRequestMethod()) && "/10010".equals(exchange.getRequestURI().getPath())) {
                JsonArray notifications = JsonParser.parseString(Files.readString(file)).getAsJsonArray();
                JsonObject answer = new JsonObject();
                if (notifications.size() > 0) {
                    answer.addProperty("status", "1");
                    answer.addProperty("msg", "");
                    answer.add("data", notifications);
                } else {
                    answer.addProperty("status", "0");
                    answer.addProperty("msg", "No notifications");
                }
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
                status = 200;
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        ApiServer apiServer = new ApiServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("ApiServer on http://127.0.0.1:" + apiServer.getPort());
    }
}
