/*
 * Sends an HTTPS GET and returns the body text together with the status code. appendQuery turns
 * the parameter map into an encoded query string and joins it to the base URL. execute then opens
 * the connection with ten-second timeouts and the entries of headers, reads the whole body as
 * UTF-8, and in finally closes the stream and disconnects even on failure. headers starts empty
 * and nothing in this class adds to it.
 */
package crashlytics.http;

import android.util.Log;

import androidx.datastore.preferences.protobuf.e_2;

import com.google.android.gms.internal.measurement.p4_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    public final String url;

    public final Map<String, String> params;

    public final HashMap headers;

    public HttpGetRequest(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    public static String appendQuery(String baseUrl, Map queryParams) throws UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder();
        // queryParams must hold at least one entry, because the first entry is taken before any
        // hasNext check.
        Iterator<Map.Entry> iterator = queryParams.entrySet().iterator();
        Map.Entry entry = iterator.next();
        // Keys are added unencoded; only values are URL-encoded, and a null value leaves "key="
        // with nothing after the equals sign.
        stringBuilder.append((String)entry.getKey());
        stringBuilder.append("=");
        if (entry.getValue() == null) {
            stringBuilder.append("");
        } else {
            // Example: the value "a b&c" becomes "a+b%26c", because URLEncoder uses form encoding.
            stringBuilder.append(URLEncoder.encode((String)entry.getValue(), "UTF-8"));
        }
        while (iterator.hasNext()) {
            entry = iterator.next();
            stringBuilder.append("&");
            stringBuilder.append((String)entry.getKey());
            stringBuilder.append("=");
            if (entry.getValue() == null) {
                stringBuilder.append("");
            } else {
                stringBuilder.append(URLEncoder.encode((String)entry.getValue(), "UTF-8"));
            }
        }
        String query = stringBuilder.toString();
        if (query.isEmpty())
            return baseUrl;
        // When a "?" is already present, an "&" goes before the query unless the base ends with
        // "&"; for example, "x?a=1" pairs with "&q=v", while "x?a=1&" pairs with "q=v".
        if (baseUrl.contains("?"))
            return p4_2.b(baseUrl, !baseUrl.endsWith("&") ? "&".concat(query) : query);
        return e_2.c(baseUrl, "?", query);
    }

    public final m0.e_2 execute() throws IOException {
        String text = null;
        HttpsURLConnection httpsURLConnection = null;
        InputStream stream = null;
        try {
            String requestUrl = appendQuery(this.url, this.params);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("GET Request URL: ");
            stringBuilder.append(requestUrl);
            String message = stringBuilder.toString();
            // Level 2 is Log.VERBOSE, so the full URL, values included, is logged only when
            // verbose logging is on for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2))
                Log.v("FirebaseCrashlytics", message, null);
            httpsURLConnection = (HttpsURLConnection)(new URL(requestUrl)).openConnection();
            // 10000 ms each for connecting and for each read; when one runs out, a
            // SocketTimeoutException is thrown.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            Iterator<Map.Entry> iterator = (this.headers.entrySet()).iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = iterator.next();
                httpsURLConnection.addRequestProperty((String)entry.getKey(), (String)entry.getValue());
            }
            httpsURLConnection.connect();
            int responseCode = httpsURLConnection.getResponseCode();
            // HttpsURLConnection throws IOException here for 4xx and 5xx statuses, so such
            // responses never reach the returned result.
            stream = httpsURLConnection.getInputStream();
            if (stream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                // Reads 8192-char chunks until read returns -1, appending only the count actually
                // read each time.
                char[] buffer = new char[8192];
                StringBuilder responseBuilder = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read != -1) {
                        responseBuilder.append(buffer, 0, read);
                        continue;
                    }
                    text = responseBuilder.toString();
                    break;
                }
            }
            return new m0.e_2(text, responseCode);
        } finally {
            if (stream != null)
                stream.close();
            if (httpsURLConnection != null)
                httpsURLConnection.disconnect();
        }

    }
}
