package com.briterix.common.custom.seekbar;

/*
    RangeSeekBar 回调监听
 */
public interface OnRangeChangedListener {
    /**
     * 当RangeSeekBar 的值变化时回调
     *
     * @param view       当前 RangeSeekBar
     * @param leftValue  左侧值
     * @param rightValue 右侧值
     * @param isFromUser 是否为用户的产生的变化
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /**
     * 当手指触摸到滑块并开始拖动时回调
     *
     * @param view   当前 RangeSeekBar
     * @param isLeft 是否为左侧滑块有触摸
     */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    /**
     * 当手指离开滑块时回调
     *
     * @param view   当前 RangeSeekBar
     * @param isLeft 是否为左侧滑块有触摸
     */
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
