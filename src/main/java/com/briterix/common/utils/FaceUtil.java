/*
 * Builds a map from face keys to drawable ids once, lazily, by scanning the generated R.drawable
 * class for fields whose names start with face_. Both single lookups and the sorted key list for
 * the emoji panel read that one map, so the reflection scan runs at most once per process.
 */
package com.briterix.common.utils;

import com.briterix.common.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Emoji faces: the drawable face_&lt;name&gt; stands for the text key "[&lt;name&gt;]". The table is
 * read once from the app's drawables.
 */
public class FaceUtil {

    private static final String PREFIX = "face_";
    /**
     * Null until the first call to faces(); after that, every caller gets the same map.
     */
    private static Map<String, Integer> sFaceMap;

    /**
     * Synchronized so that two threads calling at the same moment build the map only once; later
     * calls just return it.
     */
    private static synchronized Map<String, Integer> faces() {
        if (sFaceMap == null) {
            sFaceMap = new HashMap<>();
            for (Field field : R.drawable.class.getFields()) {
                if (field.getName().startsWith(PREFIX)) {
                    try {
                        // Strips the five-character prefix and wraps the rest in brackets: field
                        // face_abc becomes key "[abc]" with its resource id. getInt(null) reads
                        // the static field.
                        sFaceMap.put("[" + field.getName().substring(PREFIX.length()) + "]", field.getInt(null));
                    } catch (IllegalAccessException ignored) {
                        // public static final ints only
                    }
                }
            }
        }
        return sFaceMap;
    }

    /** The drawable of the key, or null when the key is no face. */
    public static Integer getFaceImageRes(String key) {
        return faces().get(key);
    }

    /** The keys of all faces, in name order (the emoji panel). */
    public static List<String> getFaceList() {
        // Copied before sorting so the shared map is left as it is; the order is plain String
        // order of the bracketed keys.
        List<String> keys = new ArrayList<>(faces().keySet());
        Collections.sort(keys);
        return keys;
    }
}
