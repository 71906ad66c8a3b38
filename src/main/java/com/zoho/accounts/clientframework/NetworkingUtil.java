package com.zoho.accounts.clientframework;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

/**
 * <p>This is the class where all network call occurs and the responses will be connected. Handles API calls to the server.
 * <p>Uses static inner class {@link Response}
 */
abstract class NetworkingUtil {

    /**
     * The header map is kept but has no getter.
     */
    static class Response {
        private String response;
        private Map header;

        public Response(String _rawResponse, Map header) {
            this.response = _rawResponse;
            this.header = header;
        }

        public String getResponse() {
            return response;
        }
    }

    /**
     * This method connects to the network for all data (Eg : fetching refresh token, revocation, OAuth, google signIn) from GET/POST call.
     * @param queryURL this is query URL that would be appended and sent to url
     * @param postData data that is URL encoded and appended to the URL as query string
     * @param requestProperties headers
     * @param isPost indicates if this is POST operation
     * @return
     */
    private static Response connectTo(String queryURL, String postData, Map requestProperties, boolean isPost) {

        // Returns null on any exception or when no stream is available, so every caller must
        // handle null.
        HttpURLConnection connection = null;
        Response httpResponse;
        String input = null;

        try {
            // Parameters always go in the query string, for POST as well; no request body is
            // written.
            if (postData != null)
                queryURL = queryURL + "?" + Util.encodeParams(postData);
            URL url = new URL(queryURL);
            connection = (HttpURLConnection) url.openConnection();

            connection.setDoInput(true);
            connection.setDoOutput(true);
            if (isPost)
                connection.setRequestMethod("POST");

            if (requestProperties != null && !requestProperties.isEmpty()) {
                Set<Map.Entry<String, String>> rps = requestProperties.entrySet();
                for (Map.Entry<String, String> mapEntry : rps) {
                    connection.setRequestProperty(mapEntry.getKey(), mapEntry.getValue());
                }
            }
            connection.connect();

            InputStream inputStream;
            // Every status other than 200, including other 2xx codes, reads the error stream. That
            // body is returned the same way as a success.
            if (connection.getResponseCode() != 200) {
                Log.networkLog("Failed response from " + url.getHost() + url.getPath());
                // Error responses are returned only from error streams.
                inputStream = connection.getErrorStream();
            } else {
                Log.networkLog("Success response from " + url.getHost() + url.getPath());
                inputStream = connection.getInputStream();
            }
            // getErrorStream can return null, in which case the method falls through and returns
            // null.
            if (inputStream != null) {
                StringBuilder sb = new StringBuilder();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                // Lines are joined without separators.
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }
                bufferedReader.close();
                inputStream.close();
                input = sb.toString();
                Log.networkLog("Response from HttpUrlConnection received, length " + input.length());
                httpResponse = new Response(input, connection.getHeaderFields());
                return httpResponse;
            }
        } catch (Exception e) {
            Log.networkLog("Exception while getting data");
            e.printStackTrace();
        } finally {
            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    /**
     * This method connects to the network for all data (Eg : fetching refresh token, revocation, OAuth) from GET call.
     * @param queryURL this is query URL that would be appended and sent to url
     * @param postData data that is URL encoded and appended to the URL as query string
     * @param requestProperties headers
     * @return
     */
    static Response connectToGETData(String queryURL, String postData, Map requestProperties) {
        return connectTo(queryURL, postData, requestProperties, false);
    }

    /**
     * This method connects to the network for all data (Eg : fetching refresh token, revocation, OAuth) from POST call.
     * @param queryURL this is query URL that would be appended and sent to url
     * @param postData data that is URL encoded and appended to the URL as query string
     * @return
     */
    static Response connectToPOSTData(String queryURL, String postData) {
        return connectToPOSTData(queryURL, postData, null);
    }

    /**
     * This method connects to the network for all data (Eg : fetching refresh token, revocation, OAuth) from POST call.
     * @param queryURL this is query URL that would be appended and sent to url
     * @param postData data that is URL encoded and appended to the URL as query string
     * @param requestProperties headers
     * @return
     */
    static Response connectToPOSTData(String queryURL, String postData, Map requestProperties) {
        return connectTo(queryURL, postData, requestProperties, true);
    }
}
