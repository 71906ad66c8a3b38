/*
 * Builds the base URLs the app calls, one per region, for the service API and for the accounts
 * server, from values held in preferences. constructServerEndPoints first writes defaults for
 * ServerName and WhichZoho when they are empty. It then joins them with each region's domain
 * suffix; the accounts hosts are built differently when WhichZoho is localzoho. A non-empty
 * workerly.stubHost system property then overrides every region field. transformURL picks one
 * service URL by the USER_BD preference and saves it as WORKERLY_BASE_URL, so it must run after
 * constructServerEndPoints, or it returns and stores the empty initial value.
 */
package com.zoho.workerly.data.remote

import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.util.ConstantsUtil

object WorkerlyAPIEndPoints {

    /**
     * This path segment is appended to each service URL and to the stubbed API URL, but not to any
     * accounts URL; because it starts with a slash, the host before it must not end with one.
     */
    private var ZOHO_SERVICE_NAME = "/workerly/"
    /**
     * Service base URLs, one per region, are empty until constructServerEndPoints runs; the
     * private setter lets only this object change them, and the OTHER value is built exactly like
     * the US one.
     */
    var END_POINT_WORKERLY_ZOHO_US = ""
        private set
    var END_POINT_WORKERLY_ZOHO_IND = ""
        private set
    var END_POINT_WORKERLY_ZOHO_EU = ""
        private set
    var END_POINT_WORKERLY_ZOHO_CHN = ""
        private set
    var END_POINT_WORKERLY_ZOHO_AU = ""
        private set
    var END_POINT_WORKERLY_ZOHO_JP = ""
        private set
    var END_POINT_WORKERLY_ZOHO_CA = ""
        private set
    var END_POINT_WORKERLY_ZOHO_SA = ""
        private set
    var END_POINT_WORKERLY_ZOHO_UAE = ""
        private set
    var END_POINT_WORKERLY_ZOHO_OTHER = ""
        private set
    /**
     * Accounts server base URLs, one per region, are also empty until constructServerEndPoints
     * runs; unlike the service URLs they carry no path segment.
     */
    var END_POINT_ACCOUNTS_ZOHO_US = ""
        private set
    var END_POINT_ACCOUNTS_ZOHO_IND = ""
        private set
    var END_POINT_ACCOUNTS_ZOHO_EU = ""
        private set
    var END_POINT_ACCOUNTS_ZOHO_CHN = ""
        private set
    var END_POINT_ACCOUNTS_ZOHO_AU = ""
        private set
    var END_POINT_ACCOUNTS_ZOHO_JP = ""
        private set
    var END_POINT_ACCOUNTS_ZOHO_CA = ""
        private set
    var END_POINT_ACCOUNTS_ZOHO_SA = ""
        private set
    var END_POINT_ACCOUNTS_ZOHO_UAE = ""
        private set
    var END_POINT_ACCOUNTS_ZOHO_OTHER = ""
        private set
    val timeLogId =   "TimeLogId"



    /**
     * The URLs are snapshots of the preferences at call time, so a later change to ServerName,
     * WhichZoho or PORTAL_NAME takes effect only after this method is called again.
     */
    fun constructServerEndPoints() {
        // An empty ServerName is replaced with the ConstantsUtil.WORKERLY_SERVER default and
        // written back, so every later read, here and in future calls, sees a non-empty first host
        // label; writeToPref takes the value first and the key second.
        if (readStringFromPref("ServerName") == "") {
            writeToPref(ConstantsUtil.WORKERLY_SERVER, "ServerName")
        }
        // WhichZoho gets the same default seeding; it forms the second host label of every URL
        // built below and decides which accounts branch runs.
        if (readStringFromPref("WhichZoho") == "") {
            writeToPref(ConstantsUtil.ZOHO, "WhichZoho")
        }


        // Each service URL is the scheme, ServerName, a dot, WhichZoho, the region's domain suffix
        // and the service path; with suffix .jp, for instance, the host reads
        // ServerName.WhichZoho.jp.
        END_POINT_WORKERLY_ZOHO_US =
            "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                "WhichZoho"
            ) + ".com" + ZOHO_SERVICE_NAME

        END_POINT_WORKERLY_ZOHO_IND =
            "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                "WhichZoho"
            ) + ".in" + ZOHO_SERVICE_NAME

        END_POINT_WORKERLY_ZOHO_EU =
            "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                "WhichZoho"
            ) + ".eu" + ZOHO_SERVICE_NAME

        END_POINT_WORKERLY_ZOHO_CHN =
            "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                "WhichZoho"
            ) + ".com.cn" + ZOHO_SERVICE_NAME

        END_POINT_WORKERLY_ZOHO_AU =
            "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                "WhichZoho"
            ) + ".com.au" + ZOHO_SERVICE_NAME

        END_POINT_WORKERLY_ZOHO_JP =
            "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                "WhichZoho"
            ) + ".jp" + ZOHO_SERVICE_NAME

        END_POINT_WORKERLY_ZOHO_CA =
            "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                "WhichZoho"
            ) + "cloud.ca" + ZOHO_SERVICE_NAME

        END_POINT_WORKERLY_ZOHO_SA =
            "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                "WhichZoho"
            ) + ".sa" + ZOHO_SERVICE_NAME

        END_POINT_WORKERLY_ZOHO_UAE =
            "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                "WhichZoho"
            ) + ".ae" + ZOHO_SERVICE_NAME

        // The fallback that transformURL uses for unrecognised USER_BD values gets the same .com
        // suffix as the US URL.
        END_POINT_WORKERLY_ZOHO_OTHER =
            "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                "WhichZoho"
            ) + ".com" + ZOHO_SERVICE_NAME



        // A WhichZoho of localzoho, in any letter case, makes the accounts hosts reuse ServerName
        // with plain region suffixes; any other value builds them from PORTAL_NAME instead.
        if (readStringFromPref("WhichZoho")
                .equals("localzoho", ignoreCase = true)
        ) {
            // Accounts URLs in this branch share the service URLs' host but end at the domain,
            // with no service path.
            END_POINT_ACCOUNTS_ZOHO_US =
                "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                    "WhichZoho"
                ) + ".com"
            END_POINT_ACCOUNTS_ZOHO_IND =
                "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                    "WhichZoho"
                ) + ".in"
            END_POINT_ACCOUNTS_ZOHO_EU =
                "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                    "WhichZoho"
                ) + ".eu"
            END_POINT_ACCOUNTS_ZOHO_CHN =
                "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                    "WhichZoho"
                ) + ".com.cn"
            END_POINT_ACCOUNTS_ZOHO_AU =
                "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                    "WhichZoho"
                ) + ".com.au"
            END_POINT_ACCOUNTS_ZOHO_JP =
                "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                    "WhichZoho"
                ) + ".jp"
            END_POINT_ACCOUNTS_ZOHO_CA =
                "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                    "WhichZoho"
                ) + ".ca"
            END_POINT_ACCOUNTS_ZOHO_SA =
                "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                    "WhichZoho"
                ) + ".sa"
            END_POINT_ACCOUNTS_ZOHO_OTHER =
                "https://" + readStringFromPref("ServerName") + "." + readStringFromPref(
                    "WhichZoho"
                ) + ".com"
        } else {
            // Here the first label is PORTAL_NAME, which this method never seeds, so it must
            // already be stored; WhichZoho is followed directly by a literal region suffix.
            END_POINT_ACCOUNTS_ZOHO_US =
                "https://" + readStringFromPref("PORTAL_NAME") + "." + readStringFromPref(
                    "WhichZoho"
                ) + "workerly.com"
            END_POINT_ACCOUNTS_ZOHO_IND =
                "https://" + readStringFromPref("PORTAL_NAME") + "." + readStringFromPref(
                    "WhichZoho"
                ) + "workerly.in"
            END_POINT_ACCOUNTS_ZOHO_EU =
                "https://" + readStringFromPref("PORTAL_NAME") + "." + readStringFromPref(
                    "WhichZoho"
                ) + "workerly.eu"
            END_POINT_ACCOUNTS_ZOHO_CHN =
                "https://" + readStringFromPref("PORTAL_NAME") + "." + readStringFromPref(
                    "WhichZoho"
                ) + "workerly.com.cn"
            END_POINT_ACCOUNTS_ZOHO_AU =
                "https://" + readStringFromPref("PORTAL_NAME") + "." + readStringFromPref(
                    "WhichZoho"
                ) + "workerly.com.au"
            END_POINT_ACCOUNTS_ZOHO_JP =
                "https://" + readStringFromPref("PORTAL_NAME") + "." + readStringFromPref(
                    "WhichZoho"
                ) + "workerly.jp"
            END_POINT_ACCOUNTS_ZOHO_CA =
                "https://" + readStringFromPref("PORTAL_NAME") + "." + readStringFromPref(
                    "WhichZoho"
                ).toString() + "workerly.ca"
            END_POINT_ACCOUNTS_ZOHO_SA =
                "https://" + readStringFromPref("PORTAL_NAME") + "." + readStringFromPref(
                    "WhichZoho"
                ) + "workerly.sa"
            END_POINT_ACCOUNTS_ZOHO_UAE =
                "https://" + readStringFromPref("PORTAL_NAME") + "." + readStringFromPref(
                    "WhichZoho"
                ).toString() + "workerly.ae"
            END_POINT_ACCOUNTS_ZOHO_OTHER =
                "https://" + readStringFromPref("PORTAL_NAME") + "." + readStringFromPref(
                    "WhichZoho"
                ) + "workerly.com"
        }

        // When the JVM property workerly.stubHost is set (a local stand-in server), every region
        // points at it instead: the Workerly API on port 18080 and the accounts server on 18081.
        System.getProperty("workerly.stubHost")?.takeIf { it.isNotEmpty() }?.let { host ->
            val api = "http://$host:18080$ZOHO_SERVICE_NAME"
            val accounts = "http://$host:18081"
            // This block runs after both branches above, so its assignments replace their values;
            // takeIf treats an empty property value as unset, which leaves the computed URLs in
            // place.
            END_POINT_WORKERLY_ZOHO_US = api; END_POINT_WORKERLY_ZOHO_IND = api; END_POINT_WORKERLY_ZOHO_EU = api
            END_POINT_WORKERLY_ZOHO_CHN = api; END_POINT_WORKERLY_ZOHO_AU = api; END_POINT_WORKERLY_ZOHO_JP = api
            END_POINT_WORKERLY_ZOHO_CA = api; END_POINT_WORKERLY_ZOHO_SA = api; END_POINT_WORKERLY_ZOHO_UAE = api
            END_POINT_WORKERLY_ZOHO_OTHER = api
            // Every accounts field, UAE included, gets the same host and port with no service
            // path.
            END_POINT_ACCOUNTS_ZOHO_US = accounts; END_POINT_ACCOUNTS_ZOHO_IND = accounts; END_POINT_ACCOUNTS_ZOHO_EU = accounts
            END_POINT_ACCOUNTS_ZOHO_CHN = accounts; END_POINT_ACCOUNTS_ZOHO_AU = accounts; END_POINT_ACCOUNTS_ZOHO_JP = accounts
            END_POINT_ACCOUNTS_ZOHO_CA = accounts; END_POINT_ACCOUNTS_ZOHO_SA = accounts; END_POINT_ACCOUNTS_ZOHO_UAE = accounts
            END_POINT_ACCOUNTS_ZOHO_OTHER = accounts
        }
    }

    /**
     * Returns the Workerly base URL based on the data center and stores it in preferences
     *
     * @return Base Workerly URL
     */
    fun transformURL(): String {
        // USER_BD holds a domain suffix without a leading dot: com.au selects the AU URL and com
        // selects US. The match is exact and case-sensitive, so COM or an empty value falls
        // through to the OTHER URL.
        val mBaseTransformURL = readStringFromPref("USER_BD")
        var result: String? = ""
        when (mBaseTransformURL) {
            "com.au" -> result = END_POINT_WORKERLY_ZOHO_AU
            "com.cn" -> result = END_POINT_WORKERLY_ZOHO_CHN
            "ca" -> result = END_POINT_WORKERLY_ZOHO_CA
            "ae" -> result = END_POINT_WORKERLY_ZOHO_UAE
            "in" -> result = END_POINT_WORKERLY_ZOHO_IND
            "eu" -> result = END_POINT_WORKERLY_ZOHO_EU
            "jp" -> result = END_POINT_WORKERLY_ZOHO_JP
            "sa" -> result = END_POINT_WORKERLY_ZOHO_SA
            "com" -> result = END_POINT_WORKERLY_ZOHO_US
            else -> result = END_POINT_WORKERLY_ZOHO_OTHER
        }
        // The chosen URL is saved under WORKERLY_BASE_URL on every call, even when it is still
        // empty because constructServerEndPoints has not yet run.
        writeToPref(result, "WORKERLY_BASE_URL")
        return result
    }
}
