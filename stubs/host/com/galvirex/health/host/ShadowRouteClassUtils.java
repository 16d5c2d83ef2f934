package com.galvirex.health.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part of ARouter's start: on a device ARouter finds the route tables that
 * arouter-compiler wrote by scanning the APK's dex files; under Robolectric there are none, so the
 * same names are read from the class path. Registered in robolectric.properties.
 */
@Implements(ClassUtils.class)
public class ShadowRouteClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws IOException, URISyntaxException {
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> roots = ShadowRouteClassUtils.class.getClassLoader()
                .getResources(packageName.replace('.', '/'));
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            File[] files = "file".equals(root.getProtocol()) ? new File(root.toURI()).listFiles() : null;
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName();
                if (name.endsWith(".class")) {
                    classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                }
            }
        }
        return classNames;
    }
}
