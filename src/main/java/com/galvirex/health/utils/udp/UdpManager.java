/*
 * Lazily created single instance that puts one ReceiveThread and one SendThread behind a facade.
 * init must run before any setter, send or statr, since those dereference the threads init
 * creates. A Thread starts only once, so restarting after cancel needs a new init. After cancel,
 * every method but cancelSendLooper hits null threads.
 */
package com.galvirex.health.utils.udp;

public class UdpManager {
    static UdpManager udpManager;
    ReceiveThread receiveThread;
    SendThread sendThread;

    public static UdpManager getInstance() {
        if (udpManager == null)
            udpManager = new UdpManager();
        return udpManager;
    }

    public void setReceivePort(int port) {
        receiveThread.setPort(port);
    }

    public void init() {
        receiveThread = new ReceiveThread();
        sendThread = new SendThread();

    }

    public void setReceiveCallback(ReceiveThread.CallBack back) {
        receiveThread.setMessageCallback(back);
    }

    public void setSendPort(int port, String ip) {
        sendThread.setIP(ip);
        sendThread.setPort(port);
    }

    public void statr() {
        receiveThread.start();
        sendThread.start();
    }

    public void cancel() {
        if (receiveThread != null) {
            receiveThread.stopReceiveMessage();
            receiveThread.interrupt();
            // Nulled so a repeated cancel does nothing.
            receiveThread = null;
        }
        if (sendThread != null) {
            sendThread.cancelTask();
            sendThread.interrupt();
            sendThread = null;
        }
    }

    public void sendMessageLooper(String data, int timer) {
        sendThread.sendMessageLooper(data, timer);
    }

    public void cancelSendLooper() {
        if (sendThread != null)
            sendThread.cancelTask();
    }

    public void sendMessage(String data) {
        sendThread.sendMessage(data);
    }
}
