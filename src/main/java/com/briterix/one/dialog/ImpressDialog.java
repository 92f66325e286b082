/*
 * Holds the callback type through which a picker hands back the chosen impressions as a list of
 * ImpressBean.
 */
package com.briterix.one.dialog;

import com.briterix.one.bean.ImpressBean;

import java.util.List;

/**
 * Impression picking.
 */
public class ImpressDialog {

    public interface ActionListener {
        void onImpressSelected(List<ImpressBean> list);
    }
}
