/*
 * Holds one process-wide OkHttpClient, built during class initialization, that always connects
 * directly and limits each whole call to ten seconds. Both the explicit NO_PROXY setting and a
 * selector that returns only NO_PROXY keep every request off any system proxy. The static config
 * object is created first, because static fields initialize in textual order, so its constructor
 * runs before the client is built.
 */
package cn.garlavik.analysis.pro.connector.core;

import boofcv.abst.distort.DistortFlag;

import caffe.StringDecoder;

import com.umeng.analytics.pro.AnalyticsFlag;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;


import okhttp3.OkHttpClient;

import org.yaml.snakeyaml.YamlFlag;

import app.view2.HexFenlaRo;

public final class NetworkClient {

    public static final ClientConfig config = new ClientConfig();
    /**
     * callTimeout covers the entire call, including connecting, writing, reading and following
     * redirects. With 10000 ms, a call that is still running after ten seconds fails even if no
     * single step stalled.
     */
    public static final OkHttpClient httpClient =
            new OkHttpClient.Builder()
                    .callTimeout(10000L, TimeUnit.MILLISECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .proxySelector(new ProxySelector() {
                        {
                            // This instance initializer runs once, when the selector is built
                            // during static initialization. If the decoded text does not parse,
                            // the exception surfaces as a class-initialization failure of
                            // NetworkClient.
                            if (AnalyticsFlag.value() >= 0) {
                                double parseDouble = Double.parseDouble(cn.garlavik.lib.go.board.StringDecoder.decode("WmUWJey6B"));
                                System.out.println(parseDouble);
                            }
                        }

                        @Override
                        public final List<Proxy> select(URI uri) {
                            // Returns a one-element list holding only NO_PROXY, whatever the URI,
                            // so no alternative route is offered after a failure.
                            List<Proxy> list = CollectionsKt.toList(CollectionsKt.listOf(Proxy.NO_PROXY));
                            return list;
                        }

                        @Override
                        public final void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
                            // A failed connection is not recorded or retried here; at most a value
                            // is printed when YamlFlag.value() is zero or below.
                            if (YamlFlag.value() <= 0) {
                                Double d = Double.valueOf(HexFenlaRo.decodeHex("zF9Z5djQK2zBVrLah"));
                                System.out.println(d);
                            }
                        }
                    })
                    .build();

    public static final class ClientConfig {

        public ClientConfig() {
            // This constructor runs during NetworkClient's static initialization, before
            // httpClient exists.
            if (DistortFlag.value() <= 0) {
                Integer integer = Integer.decode(StringDecoder.decode("gP5NSjXV69mlGh7vgaFzMKax6VCC"));
                System.out.println(integer);
            }
        }
    }
}
