/*
 * Stands in for the app's backend (the real server can't be had): an HTTP server on this machine
 * (127.0.0.1 only) that answers every path the app posts to with the envelope the app reads,
 * {"code": "0", "message": "success", "data": ...}, from the records of a RecordStore (see there for
 * the data folder format and the path rules), and serves the files uploaded to it at their addresses.
 * Logs one line per request.
 *
 * From Java: BackendServer server = BackendServer.start(18080, new File("stubs/backend-data"));
 * ... server.stop(); (port 0 takes a free port, then read server.port).
 * From a shell: java -cp <classes and class path> backend.BackendServer [port] [data folder]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class BackendServer implements HttpHandler {

    public final HttpServer server;
    public final RecordStore store;
    public final int port;

    private BackendServer(HttpServer server, File dataFolder) throws IOException {
        this.server = server;
        this.port = server.getAddress().getPort();
        this.store = new RecordStore(dataFolder, "http://127.0.0.1:" + port + "/");
    }

    public static BackendServer start(int port, File dataFolder) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(httpServer, dataFolder);
        httpServer.createContext("/", backend);
        httpServer.start();
        System.out.println("backend: listening on http://127.0.0.1:" + backend.port + "/, data " + dataFolder);
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        byte[] raw = readAll(exchange.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] file = store.work.files.get(path);
        if (file != null) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        String envelope;
        try {
            Object request = body.trim().startsWith("{") ? new JSONTokener(body).nextValue() : null;
            synchronized (store) {
                Object data = type != null && type.startsWith("multipart/") ? store.work.upload(path, parts(raw, type))
                        : store.answer(path, request instanceof JSONObject ? (JSONObject) request : new JSONObject());
                envelope = new JSONObject().put("code", "0").put("message", "success").put("data", data).toString();
            }
        } catch (RecordStore.Refusal e) {
            envelope = "{\"code\":" + JSONObject.quote(e.code) + ",\"message\":" + JSONObject.quote(e.getMessage()) + "}";
        } catch (JSONException | RuntimeException e) {
            envelope = "{\"code\":\"-3\",\"message\":" + JSONObject.quote("backend: " + e) + "}";
        }
        byte[] reply = envelope.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
        System.out.println("backend: " + exchange.getRequestMethod() + " /" + path + " (" + body.length() + " chars) -> "
                + (envelope.length() > 120 ? envelope.substring(0, 120) + "..." : envelope));
    }

    /** The contents of the parts of a multipart body, whose boundary the content type names. */
    private static List<byte[]> parts(byte[] body, String type) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        List<byte[]> parts = new ArrayList<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            if (start >= 0 && part.endsWith("\r\n")) {
                parts.add(part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080,
                new File(args.length > 1 ? args[1] : "stubs/backend-data"));
    }
}
