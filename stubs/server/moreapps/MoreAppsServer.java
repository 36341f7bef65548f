// Stand-in for the more-apps server, which can't be reached from here: on 127.0.0.1, GET
// /MoreApps.php answers the list in apps.json beside this file, with "${server}" standing for this
// server's address, and /logos/NAME serves the logo images beside it.
package moreapps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class MoreAppsServer {
    public static final Path DATA = Paths.get("stubs", "server", "moreapps").toAbsolutePath();

    public final HttpServer server;
    public final String address;

    public MoreAppsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/MoreApps.php", exchange -> {
            String list = new String(Files.readAllBytes(DATA.resolve("apps.json")), StandardCharsets.UTF_8);
            reply(exchange, 200, list.replace("${server}", address).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/logos/", exchange -> {
            Path logo = DATA.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            boolean found = logo.startsWith(DATA.resolve("logos")) && Files.isRegularFile(logo);
            reply(exchange, found ? 200 : 404, found ? Files.readAllBytes(logo) : new byte[0]);
        });
        server.start();
    }

    public static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public String listUrl() {
        return address + "/MoreApps.php";
    }

    public void stop() {
        server.stop(0);
    }
}
