package com.briterix.main.util;

import static org.junit.Assert.assertEquals;

import com.briterix.main.http.MainBackend;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The carrier's verify service on 127.0.0.1: a known token gives its number, anything else an error answer. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthRequesterTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port; url() reads the real port back after binding.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/verify", exchange -> {
            // The \A delimiter makes Scanner return the whole body as one token.
            String body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            String answer;
            int status = 200;
            // A query without sdkappid=app1 gets status 403 with a plain-text body, unlike the
            // JSON bodies below.
            if (!exchange.getRequestURI().getQuery().contains("sdkappid=app1")) {
                status = 403;
                answer = "unknown app";
            } else if (body.contains("\"token\":\"tok-ok\"") && body.contains("\"carrier\":\"CM\"")) {
                answer = "{\"result\":\"0\",\"errmsg\":\"OK\",\"mobile\":\"13800000001\"}";
            } else {
                answer = "{\"result\":\"1\",\"errmsg\":\"token invalid\",\"mobile\":\"\"}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // Sends the exact byte length, so the client reads a fixed-length body.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void knownTokenGivesTheNumber() {
        assertEquals("success 13800000001", verify(url(), "app1", "tok-ok"));
    }

    @Test
    public void errorAnswersReachTheListener() {
        assertEquals("failure token invalid", verify(url(), "app1", "tok-bad"));
        // The 403 case expects the raw body unknown app to reach onFailure, and the first case
        // expects the errmsg of a result-1 answer.
        assertEquals("failure unknown app", verify(url(), "app2", "tok-ok"));
    }

    @Test
    public void noAnswerIsANetworkFailure() throws Exception {
        int closedPort;
        // Binding a ServerSocket to port 0 and closing it leaves a port with no listener, so the
        // request fails to connect and the requester's network-error message is expected.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("failure 网络异常", verify("http://127.0.0.1:" + closedPort + "/verify", "app1", "tok-ok"));
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/verify";
    }

    private static String verify(String url, String appid, String token) {
        // A one-element array lets the anonymous listener store its result in a final local.
        final String[] result = new String[1];
        PhoneAuthRequester requester = new PhoneAuthRequester(RuntimeEnvironment.getApplication());
        requester.setListener(new PhoneAuthRequester.PhoneAuthListener() {
            @Override
            public void onSuccess(String phone) {
                result[0] = "success " + phone;
            }

            @Override
            public void onFailure(String message) {
                result[0] = "failure " + message;
            }
        });
        // Token, carrier and app id are what the handler checks; the other arguments are passed as
        // they are.
        requester.requestVerify(url, token, "CM", appid, "sig", "42", "1700000000");
        MainBackend.waitFor(() -> result[0] != null);
        return result[0];
    }
}
