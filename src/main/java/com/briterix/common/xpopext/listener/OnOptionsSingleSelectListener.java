/*
 * Carries only the first option index, unlike the three-index OnOptionsSelectListener.
 */
package com.briterix.common.xpopext.listener;

public interface OnOptionsSingleSelectListener {

    void onOptionsSelect(int options1);

}
