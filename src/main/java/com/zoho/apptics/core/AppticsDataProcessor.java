/*
 * Supplies the project's configuration values, one String getter per value. AppticsUtils creates
 * an AppticsResourceProcessor behind this interface and turns some values into ints, such as the
 * default state and the anonymity type.
 */
package com.zoho.apptics.core;

/**
 * The configuration values of this app's Apptics project; AppticsResourceProcessor gives them.
 */
public interface AppticsDataProcessor {
    String getAppticsZak();

    String getAppticsBaseUrl();

    String getAppticsShowLogs();

    String getAppticsDefaultState();

    String getAppticsAnonymityType();

    String getAppticsAaid();

    String getAppticsApid();

    String getAppticsRsaKey();

    String getAppticsMapId();

    String getAppticsFrameworkId();

    String getAppticsAppVersionId();

    String getAppticsAppReleaseVersionId();

    String getAppticsPlatformId();

    String getAppticsPortalId();

    String getAppticsProjectId();
}
