/*
 * Holds a single process-wide instance with two maps keyed by caller-chosen strings: one maps each
 * key to a list of VideoBean and the other to a DataLoader. Entries stay until they are removed
 * one by one or until clear() empties both maps at once. Only the creation of the instance is
 * synchronized. The maps themselves are plain HashMaps with no locking.
 */
package com.briterix.video.media;

import com.briterix.video.bean.VideoBean;
import com.briterix.video.callback.DataLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataCache {

    private static DataCache instance;
    private Map<String, List<VideoBean>> listCache;
    private Map<String, DataLoader> helperCache;

    private DataCache() {
        listCache = new HashMap<>();
        helperCache = new HashMap<>();
    }

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from each building their own instance.
     */
    public static DataCache getInstance() {
        if (instance == null) {
            synchronized (DataCache.class) {
                if (instance == null) {
                    instance = new DataCache();
                }
            }
        }
        return instance;
    }

    public void putList(String key, List<VideoBean> list) {
        if (listCache != null) {
            listCache.put(key, list);
        }
    }

    /**
     * Returns null both for a key that was never stored and for a key stored with a null list,
     * because HashMap accepts null values.
     */
    public List<VideoBean> getList(String key) {
        if (listCache != null) {
            return listCache.get(key);
        }
        return null;
    }

    public void removeList(String key) {
        if (listCache != null) {
            listCache.remove(key);
        }
    }

    public void clear() {
        if (listCache != null) {
            listCache.clear();
        }
        if (helperCache != null) {
            helperCache.clear();
        }
    }

    public void putHelper(String key, DataLoader helper) {
        if (helperCache != null) {
            helperCache.put(key, helper);
        }
    }

    /**
     * Returns null for an unknown key, so callers must handle a missing loader.
     */
    public DataLoader getHelper(String key) {
        if (helperCache != null) {
            return helperCache.get(key);
        }
        return null;
    }

    public void removeHelper(String key) {
        if (helperCache != null) {
            helperCache.remove(key);
        }
    }

}
