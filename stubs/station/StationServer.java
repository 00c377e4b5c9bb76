/*
 * Stand-in for the station's server, which cannot be had here; see README.md. A separate program:
 *   java station.StationServer <port> <data.json> [store file]
 * It serves the JSON under "api" at /api/<path>, stores each feedback POST and each stream report
 * as a JSON line in the store file and answers with a message, serves a live MP3 stream (silent
 * frames with ICY titles from "stream") at /stream..., solid-colour PNGs for "images" at
 * /images/<name> and the HTML of "pages" at /<name>. Every request is printed on stdout.
 */
package station;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class StationServer {

    /** MPEG-1 Layer III, 32 kbit/s, 44.1 kHz, mono: 104 bytes and 26 ms each; zero data is silence. */
    private static final byte[] SILENT_FRAME = new byte[104];
    private static final double FRAME_MILLIS = 1152 * 1000.0 / 44100;
    private static final int META_INTERVAL = SILENT_FRAME.length * 10;

    static {
        SILENT_FRAME[0] = (byte) 0xFF;
        SILENT_FRAME[1] = (byte) 0xFB;
        SILENT_FRAME[2] = (byte) 0x10;
        SILENT_FRAME[3] = (byte) 0xC0;
    }

    private final JsonObject data;
    private final Path store;

    StationServer(JsonObject data, Path store) {
        this.data = data;
        this.store = store;
    }

    public static void main(String[] args) throws IOException {
        JsonObject data;
        try (FileReader reader = new FileReader(args[1], StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        StationServer station = new StationServer(data, Paths.get(args.length > 2 ? args[2] : "station-received.jsonl"));
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
        System.out.println("station server listening on port " + server.getLocalPort());
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> station.handle(socket)).start();
        }
    }

    private void handle(Socket socket) {
        try (Socket s = socket; InputStream in = new BufferedInputStream(s.getInputStream()); OutputStream out = s.getOutputStream()) {
            String[] request = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            String path = request[1].split("\\?")[0];
            System.out.println(request[0] + " " + path);
            route(request[0], path, new String(body, StandardCharsets.UTF_8), headers, out);
        } catch (IOException | RuntimeException e) {
            System.out.println("connection ended: " + e);
        }
    }

    private void route(String method, String path, String body, Map<String, String> headers, OutputStream out) throws IOException {
        JsonObject api = data.getAsJsonObject("api");
        JsonObject images = data.getAsJsonObject("images");
        JsonObject pages = data.getAsJsonObject("pages");
        if (path.equals("/api/feedback") && method.equals("POST")) {
            store("feedback", new JsonParser().parse(body));
            respond(out, 200, "application/json", message("Obrigado! Recebemos a sua mensagem."));
        } else if (path.startsWith("/api/report-radio")) {
            store("report", new Gson().toJsonTree(path));
            respond(out, 200, "application/json", message("Obrigado! Vamos verificar a transmissão."));
        } else if (path.startsWith("/api/") && api.has(path.substring(5))) {
            respond(out, 200, "application/json", api.get(path.substring(5)).toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/images/") && images.has(path.substring(8))) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.decode(images.get(path.substring(8)).getAsString()).getRGB();
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            respond(out, 200, "image/png", png.toByteArray());
        } else if (path.startsWith("/stream")) {
            stream(out, "1".equals(headers.get("icy-metadata")));
        } else if (pages.has(path.substring(1))) {
            respond(out, 200, "text/html; charset=utf-8", pages.get(path.substring(1)).getAsString().getBytes(StandardCharsets.UTF_8));
        } else {
            respond(out, 404, "application/json", message("Não encontrado: " + path));
        }
    }

    private synchronized void store(String kind, JsonElement value) throws IOException {
        JsonObject line = new JsonObject();
        line.addProperty("kind", kind);
        line.add("value", value);
        Files.writeString(store, line + "\n", StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        System.out.println("stored " + line);
    }

    private static byte[] message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return reply.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void respond(OutputStream out, int code, String type, byte[] body) throws IOException {
        out.write(("HTTP/1.1 " + code + (code == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    /**
     * Sends silent frames in real time after a five-second head start. With ICY asked for, a
     * metadata block with the current title follows every META_INTERVAL bytes of audio; the
     * title moves on every seconds_per_title.
     */
    private void stream(OutputStream out, boolean icy) throws IOException {
        JsonObject stream = data.getAsJsonObject("stream");
        JsonArray titles = stream.getAsJsonArray("titles");
        long titleMillis = stream.get("seconds_per_title").getAsLong() * 1000;
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: audio/mpeg\r\n" + (icy ? "icy-metaint: " + META_INTERVAL + "\r\n" : "")
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        long start = System.currentTimeMillis();
        for (long frame = 0; ; frame++) {
            long wait = start + (long) (frame * FRAME_MILLIS) - 5000 - System.currentTimeMillis();
            if (wait > 0) sleep(wait);
            out.write(SILENT_FRAME);
            if (icy && (frame + 1) * SILENT_FRAME.length % META_INTERVAL == 0) {
                JsonObject title = titles.get((int) ((frame * FRAME_MILLIS / titleMillis) % titles.size())).getAsJsonObject();
                writeIcy(out, "StreamTitle='" + title.get("title").getAsString() + "';StreamUrl='" + title.get("url").getAsString() + "';");
            }
            out.flush();
        }
    }

    private static void writeIcy(OutputStream out, String metadata) throws IOException {
        byte[] text = metadata.getBytes(StandardCharsets.UTF_8);
        int blocks = (text.length + 15) / 16;
        out.write(blocks);
        out.write(text);
        out.write(new byte[blocks * 16 - text.length]);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) if (c != '\r') line.append((char) c);
        return line.toString();
    }
}
