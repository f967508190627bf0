// Stand-in for the device-info SDK jar's network client (com.bradevan.mobile.android.net.NetworkClient),
// which no registry serves. It sends the agent's report to the configured collection server over
// plain HTTP (through the JVM's HTTP proxy when one is set; in tests that is the back-end stand-in)
// and reads the NAT IP the server saw from its RESPONSE_IP header, as IpProbe does.
package com.bradevan.mobile.android.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class NetworkClient {
    private static final String NAT_IP_HEADER = "RESPONSE_IP";
    private static final String AGENT_PATH = "/androidagent.jsc";

    /**
     * The HTTP request text for a report: type 0 posts body to path on host:port; type 1 (the smart
     * sender) posts it to target, keyed by key.
     */
    public static String buildRequest(String target, int type, int port, String hostOrKey, String body) {
        String host = type == 0 ? hostOrKey : target;
        String path = type == 0 ? target : "/" + hostOrKey;
        return "POST " + path + " HTTP/1.0\r\n"
                + "Host: " + host + ":" + port + "\r\n"
                + "Content-Type: application/x-www-form-urlencoded\r\n"
                + "Content-Length: " + body.getBytes(StandardCharsets.UTF_8).length + "\r\n"
                + "\r\n"
                + body;
    }

    /** Sends a built request straight to host:port and returns the NAT IP of its answer ("" if none). */
    public static String sendBytes(byte[] data, int length, String host, int port, int timeout) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), timeout);
            socket.setSoTimeout(timeout);
            OutputStream out = socket.getOutputStream();
            out.write(data, 0, length);
            out.flush();
            String response = new String(readAll(socket.getInputStream()), StandardCharsets.ISO_8859_1);
            for (String line : response.split("\r\n")) {
                if (line.isEmpty()) break;
                if (line.regionMatches(true, 0, NAT_IP_HEADER + ":", 0, NAT_IP_HEADER.length() + 1)) {
                    return line.substring(NAT_IP_HEADER.length() + 1).trim();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** Posts the agent's report to the collection server and returns the NAT IP it saw ("" on failure). */
    public static String queryNatIp(int port, int timeout, String host, String data) {
        try {
            HttpURLConnection connection = post(new URL("http", host, port, AGENT_PATH), data, timeout);
            String natIp = connection.getHeaderField(NAT_IP_HEADER);
            connection.disconnect();
            return natIp == null ? "" : natIp;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Posts the smart sender's report with the NAT IP to the smart-sender server; returns the bytes
     * sent, 0 without a server, -1 on failure.
     */
    public static int sendPacket(int timeout, String packet, String natIp, String host) {
        if (host == null || host.isEmpty()) return 0;
        String body = packet + "&natIP=" + natIp;
        try {
            URL url = host.contains("://") ? new URL(host) : new URL("http://" + host + "/");
            HttpURLConnection connection = post(url, body, timeout);
            int code = connection.getResponseCode();
            connection.disconnect();
            return code / 100 == 2 ? body.getBytes(StandardCharsets.UTF_8).length : -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    private static HttpURLConnection post(URL url, String body, int timeout) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        connection.getResponseCode();
        return connection;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int n;
        while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }
}
