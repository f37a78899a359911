// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not served by the registry):
// a small local HTTP proxy on 127.0.0.1. getProxyUrl(url) gives a file URI when the url is fully cached, else
// http://127.0.0.1:<port>/<url-encoded url>. A request to the proxy downloads the url once into the cache folder
// (file named by the url's MD5 plus its extension), then serves the cached file, honouring "Range: bytes=N-".
// The folder is trimmed to maxCacheSize, oldest files first.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    private static final String PROXY_HOST = "127.0.0.1";

    private final File cacheRoot;
    private final long maxCacheSize;
    private final ServerSocket serverSocket;
    private final int port;
    private final ExecutorService clients = Executors.newCachedThreadPool();
    private final Object downloadLock = new Object();

    private HttpProxyCacheServer(File cacheRoot, long maxCacheSize) {
        this.cacheRoot = cacheRoot;
        this.maxCacheSize = maxCacheSize;
        cacheRoot.mkdirs();
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName(PROXY_HOST));
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        port = serverSocket.getLocalPort();
        Thread acceptor = new Thread(this::acceptLoop, "videocache-proxy");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String getProxyUrl(String url) {
        return getProxyUrl(url, true);
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        if (allowCachedFileUri && isCached(url)) {
            File file = getCacheFile(url);
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        if (!isAlive()) {
            return url;
        }
        try {
            return String.format(Locale.US, "http://%s:%d/%s", PROXY_HOST, port, URLEncoder.encode(url, "utf-8"));
        } catch (IOException e) {
            throw new RuntimeException("Error encoding url", e);
        }
    }

    public boolean isCached(String url) {
        return getCacheFile(url).exists();
    }

    public void shutdown() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        clients.shutdownNow();
    }

    private boolean isAlive() {
        return !serverSocket.isClosed();
    }

    private File getCacheFile(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        String extension = "";
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && dot > path.lastIndexOf('/') && path.length() - dot <= 5) {
                extension = path.substring(dot);
            }
        }
        return new File(cacheRoot, md5(url) + extension);
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                clients.submit(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            long offset = 0;
            String header;
            while ((header = reader.readLine()) != null && !header.isEmpty()) {
                String lower = header.toLowerCase(Locale.US);
                if (lower.startsWith("range:") && lower.contains("bytes=")) {
                    String from = lower.substring(lower.indexOf("bytes=") + 6);
                    int dash = from.indexOf('-');
                    offset = Long.parseLong((dash >= 0 ? from.substring(0, dash) : from).trim());
                }
            }
            String[] parts = requestLine.split(" ");
            String encoded = parts.length > 1 ? parts[1].substring(1) : "";
            String url = URLDecoder.decode(encoded, "utf-8");
            OutputStream out = client.getOutputStream();
            File file;
            try {
                // Fetches the whole file before writing the response, so playback waits for the
                // full download; AndroidVideoCache serves bytes to the player while it is still
                // caching them.
                file = cache(url);
            } catch (IOException e) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            long length = file.length();
            offset = Math.min(offset, length);
            StringBuilder response = new StringBuilder();
            response.append(offset > 0 ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
            response.append("Accept-Ranges: bytes\r\n");
            response.append("Content-Length: ").append(length - offset).append("\r\n");
            if (offset > 0) {
                response.append("Content-Range: bytes ").append(offset).append('-').append(length - 1).append('/').append(length).append("\r\n");
            }
            response.append("Content-Type: ").append(mimeOf(file)).append("\r\n");
            response.append("Connection: close\r\n\r\n");
            out.write(response.toString().getBytes(StandardCharsets.ISO_8859_1));
            try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
                input.seek(offset);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            out.flush();
        } catch (IOException | RuntimeException ignored) {
            // the player closed the connection
        }
    }

    private File cache(String url) throws IOException {
        File file = getCacheFile(url);
        synchronized (downloadLock) {
            if (file.exists()) {
                file.setLastModified(System.currentTimeMillis());
                return file;
            }
            File partial = new File(cacheRoot, file.getName() + ".download");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (!partial.renameTo(file)) {
                throw new IOException("Error renaming " + partial + " to " + file);
            }
            trim(file);
            return file;
        }
    }

    private void trim(File keep) {
        File[] files = cacheRoot.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (File f : files) {
            if (total <= maxCacheSize) {
                return;
            }
            long size = f.length();
            if (!f.equals(keep) && f.delete()) {
                total -= size;
            }
        }
    }

    private static String mimeOf(File file) {
        String name = file.getName();
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".webm")) return "video/webm";
        return "application/octet-stream";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot, maxCacheSize);
        }
    }
}
