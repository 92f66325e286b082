/*
 * Holds one lazily created shared instance that owns the province list and a Handler. loadCities
 * starts a new thread running a CityLoadTask; the task fills the list and posts the callback
 * through the handler. getProvinces returns that same list object.
 */
package com.briterix.main.util;

import android.os.Handler;

import cn.qqtheme.framework.entity.Province;

import com.briterix.common.interfaces.CommonCallback;

import java.util.ArrayList;

public class CityRepository {
    
    private static CityRepository instance;
    
    ArrayList<Province> provinces = new ArrayList<>();
    
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * the load callbacks run on that thread.
     */
    Handler handler = new Handler();
    
    private CityRepository() {
    }
    
    public static CityRepository getInstance() {
        
        if (instance == null) {
            synchronized (CityRepository.class) {
                if (instance == null) {
                    instance = new CityRepository();
                }
            }
        }
        return instance;
    }
    
    public void loadCities(CommonCallback<ArrayList<Province>> callback) {
        new Thread(new CityLoadTask(this, callback)).start();
    }
    
    public ArrayList<Province> getProvinces() {
        return provinces;
    }
    
}
