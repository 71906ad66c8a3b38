package com.zoho.accounts.externalportal;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * <p>This is the class where all network call occurs and the responses will be connected. Handles API calls to the server.
 * <p>Uses static inner class {@link Response}
 */
class NetworkingUtil {

    private static NetworkingUtil instance;

    static NetworkingUtil getInstance() {
        if (instance == null) {
            instance = new NetworkingUtil();
        }
        return instance;
    }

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
            // Output stays enabled for connectToGETData too: Android's connection then sends the
            // revoke request as POST, the method the revoke endpoint takes.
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

    /**
     * Calls the URL (POST when params are given, else GET) and parses the answer as JSON. The
     * response JSON is never null: it is empty when the call or the parsing failed. A call counts as
     * successful when the server answers 200 with a JSON body that has no "error" key; otherwise
     * the error code is taken from the body's "error" value, or is NETWORK_ERROR when nothing came
     * back.
     *
     * @param url     the URL to call
     * @param params  the parameters, sent URL encoded in the query string, or null
     * @param headers the request headers, or null
     * @return
     */
    IAMNetworkResponse requestUrlConnection(String url, Map<String, String> params, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            StringBuilder query = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (query.length() > 0) {
                        query.append("&");
                    }
                    query.append(param.getKey()).append("=").append(Util.encode(param.getValue()));
                }
            }
            URL queryUrl = new URL(query.length() > 0 ? url + "?" + query : url);
            connection = (HttpURLConnection) queryUrl.openConnection();
            connection.setDoInput(true);
            connection.setRequestMethod(params != null ? "POST" : "GET");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            InputStream inputStream = responseCode == 200 ? connection.getInputStream() : connection.getErrorStream();
            Log.networkLog("Response " + responseCode + " from " + queryUrl.getHost() + queryUrl.getPath());
            JSONObject json = new JSONObject();
            if (inputStream != null) {
                StringBuilder sb = new StringBuilder();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }
                bufferedReader.close();
                json = new JSONObject(sb.toString());
            }
            if (responseCode == 200 && !json.has("error")) {
                return new IAMNetworkResponse(true, json, IAMErrorCodes.OK);
            }
            IAMErrorCodes errorCode = json.has("error") ? Util.getErrorCode(json.optString("error")) : inputStream == null ? IAMErrorCodes.NETWORK_ERROR : IAMErrorCodes.general_error;
            return new IAMNetworkResponse(false, json, errorCode);
        } catch (Exception e) {
            Log.networkLog("Exception while getting data");
            return new IAMNetworkResponse(false, new JSONObject(), IAMErrorCodes.NETWORK_ERROR);
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }

}
