/*
 * Supplies fixed configuration strings to the analytics core through AppticsDataProcessor: keys,
 * identifiers, mode flags and a public key, each returned as a literal. Only getAppticsBaseUrl
 * varies, choosing its host at call time from a system property. Flag-like values such as "true",
 * "false" and "1" come back as strings, so callers must parse them themselves.
 */
package com.zoho.apptics.core;

public class AppticsResourceProcessor implements AppticsDataProcessor {

    @Override
    public String getAppticsZak() {
        return "YOUR_APPTICS_ZAK";
    }

    @Override
    public String getAppticsBaseUrl() {
        // The one place the stand-in host is read: with -Dworkerly.stubHost the stand-in server is used.
        String stubHost = System.getProperty("workerly.stubHost");
        if (stubHost != null && !stubHost.isEmpty()) {
            return "http://" + stubHost + ":18082";
        }
        return "https://apptics.zoho.in";
    }

    public String getAppticsAppId() {
        return "com.zoho.workerly";
    }

    public String getAppticsBgSync() {
        return "true";
    }

    public String getAppticsMode() {
        return "1";
    }

    @Override
    public String getAppticsShowLogs() {
        return "false";
    }

    @Override
    public String getAppticsDefaultState() {
        return "1";
    }

    @Override
    public String getAppticsAnonymityType() {
        return "1";
    }

    @Override
    public String getAppticsAaid() {
        return "YOUR_APPTICS_AAID";
    }

    @Override
    public String getAppticsApid() {
        return "YOUR_APPTICS_APID";
    }

    /**
     * Returned as one Base64 string, with no PEM header lines or line breaks.
     */
    @Override
    public String getAppticsRsaKey() {
        return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg5GEe6p4g8JjqLVhBnd0V9UW3vZBvgmSt275rRcn6jOaqIKKEUQoiJL+ipIHKmDifc3EX3I1SFRuNWLvBcP4k2HP/P90j5RG+wV34vaq+VHD0pL7u5nktInBJruy8qm5wiJCyPOf/3/XMAuQQ1OS0iC4m4fffD5U+OM7gjtPIAS7JDQ0mqGbx88zAozMGUVxec+6qBGSWo8uwIqHkJTFeoRz+L5JmndjXt7fBoNQMAJ44vTT7yWXG/nPlEwQ+mw1uad1ygZ1JCZdVuDVYfA3iSpCsYiQa0V2Ezz/bRxzeFv/f3DvfgwI8c3FkkgdCqddXuIrvbXdIt+kKrc1aBjhawIDAQAB";
    }

    @Override
    public String getAppticsMapId() {
        return "YOUR_APPTICS_MAP_ID";
    }

    @Override
    public String getAppticsFrameworkId() {
        return "5889";
    }

    @Override
    public String getAppticsAppVersionId() {
        return "YOUR_APPTICS_APP_VERSION_ID";
    }

    @Override
    public String getAppticsAppReleaseVersionId() {
        return "YOUR_APPTICS_APP_RELEASE_VERSION_ID";
    }

    @Override
    public String getAppticsPlatformId() {
        return "4";
    }

    @Override
    public String getAppticsPortalId() {
        return "YOUR_APPTICS_PORTAL_ID";
    }

    @Override
    public String getAppticsProjectId() {
        return "YOUR_APPTICS_PROJECT_ID";
    }
}
