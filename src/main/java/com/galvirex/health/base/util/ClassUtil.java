/*
 * Reflection and JSON helpers. getNewInstance reads a type argument from a class's generic
 * superclass through getInstance and builds an object of that type with its no-argument
 * constructor. getObject and its wrappers turn a JSON string into objects through the shared Gson
 * from GsonUtil. InstantiationException, IllegalAccessException and ClassCastException are logged
 * and give null.
 */
package com.galvirex.health.base.util;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class ClassUtil {
    private static final String TAG = "ClassUtil";

    @SuppressWarnings("unchecked")
    public static <T> T getNewInstance(Class<?> clazz) {
        if (clazz != null) {
            try {
                Type type = getInstance(clazz, 0);
                DebugLog.d(TAG, "getNewInstance() type name = " + type.toString());
                // The cast fails with ClassCastException, caught below, when the type argument is
                // itself generic, such as List<String>, or is a type variable.
                Class<?> newClass = (Class<?>) type;
                // newInstance needs an accessible no-argument constructor on the resolved class.
                return (T) newClass.newInstance();
            } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
                DebugLog.e(TAG, "getNewInstance() exception = " + e.getMessage());
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<?> clazz, int i) {
        if (clazz != null) {
            // For a class declared as Foo extends Base<A, B>, index 0 gives A and 1 gives B; a
            // superclass without type arguments makes this cast throw ClassCastException.
            ParameterizedType type = (ParameterizedType) clazz.getGenericSuperclass();
            if (type != null) {
                return (T) type.getActualTypeArguments()[i];
            }
        }
        return null;
    }


    /**
     * json字符串转换泛型类
     *
     * @param <T>
     * @param values   json字符串
     * @param typeToken 目标类型的TypeToken
     */
    public static <T> T getObject(String values, TypeToken<T> typeToken) {
        DebugLog.d(TAG, "getObject(1) values = " + values);
        // null or empty input returns null without calling Gson.
        if (!TextUtils.isEmpty(values)) {
            Type type = typeToken.getType();
            return GsonUtil.getGson().fromJson(values, type);
        } else {
            return null;
        }
    }

    /**
     * json字符串转换泛型类
     *
     * @param <T>
     * @param values json字符串
     * @param cls    类名.class
     */
    public static <T> T getObject(String values, Class<T> cls) {
        DebugLog.d(TAG, "getObject(2) values = " + values);
        if (!TextUtils.isEmpty(values)) {
            return GsonUtil.getGson().fromJson(values, cls);
        } else {
            return null;
        }
    }

    public static ArrayList<String> getListData(String values) {
        // The anonymous TypeToken subclass keeps the full generic type ArrayList<String> for Gson.
        return getObject(values, new TypeToken<ArrayList<String>>() {
        });
    }

    public static HashMap<String, String> getHashMapData(String values) {
        return getObject(values, new TypeToken<HashMap<String, String>>() {
        });
    }
}
