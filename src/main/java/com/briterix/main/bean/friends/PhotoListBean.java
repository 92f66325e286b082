/*
 * Holds one response with a thumb string and a list of WallBean items, matching the photos array
 * in the sample below; both fields stay null until their setters run.
 */
package com.briterix.main.bean.friends;

import com.briterix.main.bean.WallBean;

import java.util.List;

public class PhotoListBean {

    /**
     * {
     * "thumb": "...",
     * "photos": [
     * {
     * "id": "75817",
     * "uid": "26381",
     * "thumb": "...",
     * "image": "",
     * "addtime": "1597115053",
     * "create_time": "5小时前"
     * }
     * ]
     * }
     */

    private String thumb;
    private List<WallBean> photos;

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb() {
        return thumb;
    }

    public void setPhotos(List<WallBean> photos) {
        this.photos = photos;
    }

    public List<WallBean> getPhotos() {
        return photos;
    }
}
