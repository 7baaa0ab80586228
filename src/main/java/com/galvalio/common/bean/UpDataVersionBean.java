/*
 * Holds a version string, changelog, url and two flags, latest and forceUpdate, through plain
 * accessors with no logic.
 */
package com.galvalio.common.bean;

public class UpDataVersionBean {

    /**
     * Version is a string, so no ordering or comparison between versions is done here.
     */
    private String version;
    private String changelog;
    private String url;
    private boolean latest;
    /**
     * Independent of latest; nothing here stops both being true at once.
     */
    private boolean forceUpdate;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getChangelog() {
        return changelog;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLatest() {
        return latest;
    }

    public void setLatest(boolean latest) {
        this.latest = latest;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
