/*
 * Holds one queued outgoing UDP message string for SendThread.
 */
package com.galvirex.health.utils.udp;

public class UdpData {
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
