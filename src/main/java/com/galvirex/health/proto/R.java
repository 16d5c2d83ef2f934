package com.galvirex.health.proto;

public final class R {

    private R() {
        // Private constructor
    }
}
