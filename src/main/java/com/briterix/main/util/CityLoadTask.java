/*
 * Loads the province list from the bundled city.json asset on a worker thread and reports back
 * through the repository's handler. run reads the file line by line, parses it with fastjson into
 * Province objects and appends them to the repository's shared list. It then posts a
 * SuccessNotifier, or a FailureNotifier when an IOException occurs.
 */
package com.briterix.main.util;

import android.text.TextUtils;

import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppContext;
import com.briterix.common.interfaces.CommonCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

class CityLoadTask implements Runnable {
    
    final CityRepository repository;
    final CommonCallback callback;
    
    CityLoadTask(CityRepository repository, CommonCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        
        BufferedReader reader = null;
        try {
            InputStream inputStream = CommonAppContext.sInstance.getAssets().open("city.json");
            reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            StringBuilder json = new StringBuilder();
            String line = null;
            // Lines are joined without separators; JSON does not depend on the lost newlines, so
            // parsing is unaffected.
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
            String content = json.toString();
            // An empty file posts neither notifier, so in that case the callback is not invoked.
            if (!TextUtils.isEmpty(content)) {
                if (repository.provinces == null) {
                    repository.provinces = new ArrayList<>();
                }
                // Parsed provinces are appended to whatever the list already holds, so each run
                // adds to the results of earlier loads.
                repository.provinces.addAll(JSON.parseArray(content, Province.class));
                repository.handler.post(new SuccessNotifier(this));
            }
        } catch (IOException e) {
            e.printStackTrace();
            repository.handler.post(new FailureNotifier(this));
        } finally {
            // The reader is closed on every path, and closing the buffered reader also closes the
            // asset stream under it.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
