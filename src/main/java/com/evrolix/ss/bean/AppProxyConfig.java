/*
 * Holds a list of remote server entries plus three settings named delay, delayTimes and
 * failureTimes, all stored as strings. It has a no-argument constructor and plain getters and
 * setters, so it can be filled one field at a time and passed on as a Serializable object.
 */
package com.evrolix.ss.bean;

import java.io.Serializable;
import java.util.List;

public class AppProxyConfig  implements Serializable {
    /**
     * Stays null until setServers is called.
     */
    private List<RemoteServerBean> servers;
    private String delay;
    private String delayTimes;
    private String failureTimes;

    public AppProxyConfig() {
    }

    public List<RemoteServerBean> getServers() {
        return servers;
    }

    public void setServers(List<RemoteServerBean> servers) {
        this.servers = servers;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public String getDelayTimes() {
        return delayTimes;
    }

    public void setDelayTimes(String delayTimes) {
        this.delayTimes = delayTimes;
    }

    public String getFailureTimes() {
        return failureTimes;
    }

    public void setFailureTimes(String failureTimes) {
        this.failureTimes = failureTimes;
    }
}
