package com.galvirex.health.base.security;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests, as lower-case hex: of a password before it is sent, of a firmware file before it
 * is transferred.
 */
public class EnvChecker {

    public static String stringToMD5(String text) {
        return hex(md5().digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The digest of the rest of the file; the stream is then put back where it was, because the
     * callers go on to send the same stream. An empty string when there is no stream or it cannot
     * be read.
     */
    public static String getFileMD5(FileInputStream inputStream) {
        if (inputStream == null) {
            return "";
        }
        try {
            long start = inputStream.getChannel().position();
            MessageDigest digest = md5();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            inputStream.getChannel().position(start);
            return hex(digest.digest());
        } catch (IOException e) {
            return "";
        }
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
