/*
 * Holds one host and port entry for AddressEntry, recording consecutive failures and the last
 * latency reported through setLatency. Entries are equal when both host and port match.
 */
package com.yy.imm.address;

import com.alibaba.fastjson.annotation.JSONField;

import net.elrara.AddressEntry;

public class SmartAddress implements AddressEntry {
    public String host;
    public int port;
    /**
     * Counts failures in a row: each failed result adds one, and any success or resetState sets it
     * back to zero.
     */
    public int failCount = 0;
    /**
     * 连接速度延迟
     */
    public int connSpeed = 0;

    public SmartAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public SmartAddress() {
    }

    @Override
    @JSONField(serialize = false)
    public void recordResult(boolean isSuccess, long currentTimeMillis) {
        if (!isSuccess) {
            failCount++;
        } else {
            failCount = 0;
        }
    }

    @Override
    public void setLatency(int latency) {
        connSpeed = latency;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    @JSONField(serialize = false)
    public void resetState() {
        failCount = 0;

    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SmartAddress) {
            SmartAddress sa = (SmartAddress) obj;
            // The other entry's host is dereferenced, so an entry built with the no-argument
            // constructor and never given a host throws NullPointerException here.
            return sa.host.equals(host) && sa.port == port;
        }
        return false;
    }

    @Override
    public int getLatency() {
        return connSpeed;
    }

    @Override
    public String toString() {
        return host + ":" + port + " connSpeed: " + connSpeed;
    }
}
