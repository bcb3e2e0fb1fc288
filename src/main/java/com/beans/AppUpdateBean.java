/*
 * A read-only description of an app release, holding the platform, version code and name, the
 * lowest version code still compatible, and the update title, text and download location. The
 * class only exposes these values; any comparison against an installed version happens elsewhere.
 * With no setters or constructor arguments, a field that is never filled reads as null, or as 0
 * for the two codes.
 */
package com.beans;

public class AppUpdateBean {
    private String runPlatform;
    private int versionCode;
    private String versionName;
    private int lowestCompatibleVersionCode;
    private String appName;
    private String appUpdateTitle;
    private String appUpdateInfo;
    private String appUpdateUrl;

    public String getRunPlatform() {
        return runPlatform;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getLowestCompatibleVersionCode() {
        return lowestCompatibleVersionCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUpdateTitle() {
        return appUpdateTitle;
    }

    public String getAppUpdateInfo() {
        return appUpdateInfo;
    }

    public String getAppUpdateUrl() {
        return appUpdateUrl;
    }
}
