/*
 * Wraps a list of UploadBean objects in one typed object; the list is stored as given, not copied.
 */
package com.briterix.dynamic.upload;

import com.briterix.common.upload.UploadBean;

import java.util.List;

public class ImageBeanList {
    private List<UploadBean> imageBeanList;

    public List<UploadBean> getImageBeanList() {
        return imageBeanList;
    }

    public ImageBeanList(List<UploadBean> imageBeanList) {
        this.imageBeanList = imageBeanList;
    }
}
