/*
 * Producers add UdpData to a concurrent deque, either directly or from a Timer task on a fixed
 * period. run drains the deque from the front once IP and PORT are both set. Messages queued
 * before the target is configured wait instead of being dropped. A send failure stops the periodic
 * task, while items already queued stay.
 */
package com.galvirex.health.utils.udp;

import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Loops until interrupted, sending queued strings one at a time as UDP datagrams, with a new socket
 * for each message.
 */
public class SendThread extends Thread {
    static final String TAG = "test";
    DatagramSocket sendSocket;
    /**
     * Written by callers and the Timer thread and read by run, hence a concurrent deque.
     */
    private ConcurrentLinkedDeque<UdpData> QueueList = new ConcurrentLinkedDeque<>();
    TimerTask task;
    Timer timer = new Timer();

    public void sendMessage(String content) {
        UdpData data = new UdpData();
        data.setData(content);
        QueueList.add(data);
    }

    /**
     * timer1 is in seconds, and the first copy is queued at once: 5 queues contentstr at 0 s, 5 s,
     * 10 s and so on. A value of 0 gives period 0, which Timer.schedule rejects with
     * IllegalArgumentException.
     */
    public void sendMessageLooper(final String contentstr, int timer1) {
        task = new TimerTask() {
            @Override
            public void run() {
                UdpData data = new UdpData();
                data.setData(contentstr);
                QueueList.add(data);
            }
        };
        timer.schedule(task, 0, timer1 * 1000);
    }

    public void cancelTask() {
        if (task != null) {
            // Cancels both the task and its Timer thread.
            task.cancel();
            timer.cancel();
            // a cancelled Timer accepts no new tasks
            timer = new Timer();
            task = null;
        }
    }

    int PORT = -1;
    String IP = "";

    public void setPort(int port) {
        this.PORT = port;
    }

    public void setIP(String ip) {
        IP = ip;
    }

    @Override
    public void run() {
        //不断发送队列中的消息
        while (!isInterrupted()) {
            // Spins without sleeping while the queue is empty.
            if (QueueList.size() <= 0)
                continue;
            // While IP or PORT is unset, nothing is removed, so queued messages are kept.
            if (IP != null && !IP.equals("") && PORT != -1) {
                if (QueueList.size() > 0) {
                    String message = QueueList.removeFirst().getData();
                    Log.d(TAG, "run: 发送" + message);
                    try {
                        InetAddress ip = InetAddress.getByName(IP);
                        // Encoded with the platform default charset.
                        byte[] sendData = message.getBytes();
                        DatagramPacket outPacket = new DatagramPacket(sendData, sendData.length, ip, PORT);
                        sendSocket = new DatagramSocket();
                        sendSocket.send(outPacket);
                        sendSocket.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        cancelTask();
                    }
                }
            }
        }
    }

}
