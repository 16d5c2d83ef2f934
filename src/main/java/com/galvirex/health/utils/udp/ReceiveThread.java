/*
 * Nothing is received until a port is set. The socket is created on the first pass through the
 * loop and is then reused. Each datagram is posted through a main-looper Handler.
 * stopReceiveMessage both interrupts the thread and closes the socket, so a receive blocked in the
 * kernel throws and the loop can see the interrupt and exit.
 */
package com.galvirex.health.utils.udp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

/**
 * Loops until stopped receiving UDP datagrams on PORT, decodes them as GBK and hands them to the
 * callback on the main thread.
 */
public class ReceiveThread extends Thread {
    static final String TAG = "test";
    /**
     * -1 means unset: run keeps looping without touching the network until setPort supplies a
     * port.
     */
    int PORT = -1;
    DatagramSocket Receiver;
    CallBack callBack = null;
    Handler mHandler;

    public ReceiveThread() {
        // Bound to the main looper, so both CallBack methods run on the UI thread and not on this
        // receive thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void setPort(int port) {
        this.PORT = port;
    }

    public void setMessageCallback(final CallBack callback) {
        this.callBack = callback;
    }

    @Override
    public void run() {
        //不断接收网络消息
        while (!isInterrupted()) {
            if (PORT == -1)
                continue;
            try {
                Log.d(TAG, "run: 接收中");
                // A datagram longer than 1024 bytes is cut to the buffer length by receive.
                byte[] inBuf = new byte[1024];
                //定义接收网络数据的数据包
                DatagramPacket inPacket = new DatagramPacket(inBuf, inBuf.length);
                // Bound only once, on the first pass, so a later setPort does not rebind.
                // Reuse-address must be set before bind, which is why the socket is created
                // unbound with null.
                if (Receiver == null) {
                    Receiver = new DatagramSocket(null);
                    Receiver.setReuseAddress(true);
                    Receiver.bind(new InetSocketAddress(PORT));
                }
                //接收数据
                Receiver.receive(inPacket);
                //将接收到的字节数据转换为字符串
                final String msg = new String(inPacket.getData(), 0, inPacket.getLength(), "GBK");
                Log.d(TAG, "run: 返回数据" + msg);
                // A zero-length datagram decodes to an empty string and is dropped without a
                // callback.
                if (!"".equals(msg)) {
                    Log.d(TAG, "run: receive message " + msg);
                    Log.d(TAG, "run: " + inPacket.getAddress().toString());
                    if (callBack != null)
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.Message(msg);
                            }
                        });
                }
            } catch (final Exception e) {
                // After stopReceiveMessage closes the socket, receive throws. With the interrupt
                // flag set, that exception ends the loop instead of being reported.
                if (isInterrupted())
                    break;
                e.printStackTrace();
                Log.d(TAG, "run: 报错" + e.getMessage());
                if (callBack != null)
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only IOExceptions reach the callback, as a fixed waiting message.
                            // Other exceptions are only logged.
                            if (e instanceof IOException) {
                                callBack.Error("等待接收中");
                            }
                        }
                    });
            }
        }
        // Covers the exit path where the loop saw the interrupt without an exception.
        if (Receiver != null) {
            Receiver.close();
        }
    }


    /**
     * Implementations are invoked on the main thread through mHandler, never on the receive
     * thread.
     */
    public interface CallBack {
        void Message(String message);

        void Error(String error);
    }

    public void stopReceiveMessage() {
        if (!this.isInterrupted()) {
            this.interrupt();
        }
        // Closing the socket unblocks a pending receive, which the interrupt alone would not do.
        DatagramSocket socket = Receiver;
        if (socket != null) {
            socket.close();
        }
        Log.e("xxxxxxxxxxxx", "stopReceiveMessage：::::::");
    }
}
