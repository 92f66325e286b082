/*
 * Stores a list in its own SharedPreferences file by Java-serializing it and Base64-encoding the
 * bytes into a string; reading reverses both steps. The list is copied into an ArrayList before
 * writing, and a null list removes the key.
 */
package com.briterix.common.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Keeps a list of Serializable items under a key (Java serialization, Base64 text). */
public class SharedPrefrenceUtils {

    private static final String FILE_NAME = "serializable_list";

    public static <E> void putSerializableList(Context context, String key, List<E> list) {
        if (list == null) {
            // A null list means delete, so a later getSerializableList returns null.
            context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).commit();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Copying into an ArrayList makes the stored container serializable whatever List type
            // was passed. Each element must still be Serializable; otherwise writeObject throws
            // and the catch leaves the old value in place.
            out.writeObject(new ArrayList<>(list));
            out.close();
            context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).commit();
        } catch (Exception e) {
            L.e("SharedPrefrenceUtils", e.toString());
        }
    }

    /** The saved list, or null when there is none. */
    @SuppressWarnings("unchecked")
    public static <E> List<E> getSerializableList(Context context, String key) {
        String text = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, null);
        if (text == null) {
            return null;
        }
        // Any failure while decoding or reading, such as a class that changed since it was stored,
        // gives null, the same as no value.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            // The cast is unchecked: element types are not verified, so a wrong E fails later,
            // where an element is used.
            return (List<E>) in.readObject();
        } catch (Exception e) {
            L.e("SharedPrefrenceUtils", e.toString());
            return null;
        }
    }
}
