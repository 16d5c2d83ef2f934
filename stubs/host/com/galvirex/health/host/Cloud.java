package com.galvirex.health.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import backend.CloudServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The host side of a run: one replacement cloud for the whole run, on a free loopback port, which
 * the app finds through galvirex.host; and waiting for what the app posts from its worker threads.
 */
public final class Cloud {

    private static CloudServer sServer;

    private Cloud() {
    }

    public static synchronized CloudServer server() {
        if (sServer == null) {
            sServer = new CloudServer();
            try {
                System.setProperty("galvirex.host", sServer.start(0));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return sServer;
    }

    /** The first value the LiveData holds or gets within ten seconds, running the main looper. */
    public static <T> T await(LiveData<T> liveData) {
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = value::set;
        liveData.observeForever(observer);
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        liveData.removeObserver(observer);
        return value.get();
    }
}
