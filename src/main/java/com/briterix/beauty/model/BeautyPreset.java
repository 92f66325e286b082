/*
 * Turns one preset, picked by its int name, into concrete beauty values. The constructor stores
 * the name, loadPresets looks it up in an if/else chain and stores its PresetRanges, and a
 * BeautyValues holder is made only when a match was found. applyRate then fills that same holder
 * by interpolating every range at the given rate and returns it. progress and checked are plain
 * state for callers and are not read by applyRate. A name matching none of the eight listed
 * strings leaves ranges and values null, so applyRate returns null.
 */
package com.briterix.beauty.model;

import com.briterix.beauty.R;

public class BeautyPreset {

    /**
     * Starts at 50 for every preset; nothing in this class changes it except setProgress.
     */
    private int progress = 50;
    private int name;
    private int thumb;
    private boolean checked;
    /**
     * Null when the name matched no branch of loadPresets.
     */
    private PresetRanges ranges;
    /**
     * One holder per preset, overwritten in place by every applyRate call.
     */
    private BeautyValues values;

    public BeautyPreset(int name, int thumb) {
        this.name = name;
        this.thumb = thumb;
        // Must run after name is assigned, because loadPresets compares name against the string
        // ids; the null check below then depends on its result.
        loadPresets();

        if (ranges != null) {
            values = new BeautyValues();
        }
    }

    public BeautyPreset(int name, int thumb, boolean checked) {
        this(name, thumb);
        this.checked = checked;
    }

    public int getName() {
        return name;
    }

    public int getThumb() {
        return thumb;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Writes into and returns the same BeautyValues object each time, so a reference returned
     * earlier also sees the new numbers. Brightness is never written, because PresetRanges.apply
     * has no range for it. Rates from 0 to 1 stay inside each range and other rates go past it:
     * rate 2 on Range(22, 32) gives 22 + 20 = 42.
     */
    public BeautyValues applyRate(float rate) {
        if (ranges != null && values != null) {
            ranges.apply(values, rate);
        }
        return values;
    }

    // Picks the value ranges of the preset identified by its name resource
    private void loadPresets() {
        // Each branch passes fifteen ranges in the PresetRanges constructor order, whitening first
        // and eyeAlat last. In every branch the first three have min equal to max, so the skin
        // values stay fixed whatever the rate, and every Range(50, 50) entry always yields 50.
        if (name == R.string.beauty_mh_biaozhun) {
            // At rate 0.5 the fourth range, Range(37, 44) for bigEye, gives 37 + (int) 3.5 = 40.
            ranges = new PresetRanges(
                    new PresetRanges.Range(3, 3),
                    new PresetRanges.Range(3, 3),
                    new PresetRanges.Range(2, 2),
                    new PresetRanges.Range(37, 44),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(68, 84),
                    new PresetRanges.Range(46, 56),
                    new PresetRanges.Range(49, 58),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(35, 41),
                    new PresetRanges.Range(0, 0),
                    new PresetRanges.Range(50, 55)
            );
        } else if (name == R.string.beauty_mh_youya) {
            // At rate 0.5 the bigEye Range(22, 32) gives 22 + 5 = 27, and the twelfth range,
            // Range(77, 86) for foreheadLift, gives 77 + (int) 4.5 = 81.
            ranges = new PresetRanges(
                    new PresetRanges.Range(2, 2),
                    new PresetRanges.Range(6, 6),
                    new PresetRanges.Range(5, 5),
                    new PresetRanges.Range(22, 32),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(46, 58),
                    new PresetRanges.Range(28, 44),
                    new PresetRanges.Range(50, 67),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(23, 30),
                    new PresetRanges.Range(77, 86),
                    new PresetRanges.Range(13, 27),
                    new PresetRanges.Range(0, 0),
                    new PresetRanges.Range(74, 85)
            );
        } else if (name == R.string.beauty_mh_jingzhi) {
            // The faceShave Range(0, 25) at rate 0.3 gives 0 + (int) 7.5 = 7, because the cast
            // drops the fraction; at rate 0 it reaches 0.
            ranges = new PresetRanges(
                    new PresetRanges.Range(8, 8),
                    new PresetRanges.Range(4, 4),
                    new PresetRanges.Range(1, 1),
                    new PresetRanges.Range(56, 67),
                    new PresetRanges.Range(20, 30),
                    new PresetRanges.Range(61, 73),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(48, 58),
                    new PresetRanges.Range(65, 78),
                    new PresetRanges.Range(64, 74),
                    new PresetRanges.Range(32, 42),
                    new PresetRanges.Range(66, 73),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(0, 25),
                    new PresetRanges.Range(20, 29)
            );
        } else if (name == R.string.beauty_mh_keai) {
            // At rate 1 both chinLift Range(80, 100) and foreheadLift Range(85, 100) reach 100,
            // the largest bound in loadPresets.
            ranges = new PresetRanges(
                    new PresetRanges.Range(5, 5),
                    new PresetRanges.Range(5, 5),
                    new PresetRanges.Range(0, 0),
                    new PresetRanges.Range(66, 73),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(55, 68),
                    new PresetRanges.Range(50, 60),
                    new PresetRanges.Range(74, 84),
                    new PresetRanges.Range(80, 100),
                    new PresetRanges.Range(85, 100),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(37, 47),
                    new PresetRanges.Range(0, 15)
            );
        } else if (name == R.string.beauty_mh_ziran) {
            // The bigEye Range(10, 28) at rate 0.25 gives 10 + (int) 4.5 = 14.
            ranges = new PresetRanges(
                    new PresetRanges.Range(3, 3),
                    new PresetRanges.Range(4, 4),
                    new PresetRanges.Range(3, 3),
                    new PresetRanges.Range(10, 28),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(20, 37),
                    new PresetRanges.Range(50, 55),
                    new PresetRanges.Range(55, 65),
                    new PresetRanges.Range(48, 55),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(30, 40),
                    new PresetRanges.Range(15, 30),
                    new PresetRanges.Range(10, 20)
            );
        } else if (name == R.string.beauty_mh_wanghong) {
            // At rate 0.5 the eyeCorner Range(63, 81) gives 63 + 9 = 72, and the noseLift
            // Range(83, 100) gives 83 + (int) 8.5 = 91.
            ranges = new PresetRanges(
                    new PresetRanges.Range(9, 9),
                    new PresetRanges.Range(5, 5),
                    new PresetRanges.Range(7, 7),
                    new PresetRanges.Range(65, 80),
                    new PresetRanges.Range(52, 62),
                    new PresetRanges.Range(53, 73),
                    new PresetRanges.Range(63, 81),
                    new PresetRanges.Range(78, 90),
                    new PresetRanges.Range(73, 83),
                    new PresetRanges.Range(83, 100),
                    new PresetRanges.Range(65, 78),
                    new PresetRanges.Range(71, 80),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(22, 48),
                    new PresetRanges.Range(48, 58)
            );
        } else if (name == R.string.beauty_mh_tuosu) {
            // Tenderness is fixed at 0 here; the eyeAlat Range(50, 62) at rate 0.5 gives 56.
            ranges = new PresetRanges(
                    new PresetRanges.Range(6, 6),
                    new PresetRanges.Range(4, 4),
                    new PresetRanges.Range(0, 0),
                    new PresetRanges.Range(35, 45),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(37, 47),
                    new PresetRanges.Range(63, 81),
                    new PresetRanges.Range(36, 46),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(50, 58),
                    new PresetRanges.Range(29, 39),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(50, 60),
                    new PresetRanges.Range(50, 62)
            );
        } else if (name == R.string.beauty_mh_gaoya) {
            // The eyeBrow Range(0, 27) at rate 0.5 gives 0 + (int) 13.5 = 13, and lengthenNoseLift
            // Range(0, 10) stays at 10 or below for rates up to 1.
            ranges = new PresetRanges(
                    new PresetRanges.Range(4, 4),
                    new PresetRanges.Range(6, 6),
                    new PresetRanges.Range(4, 4),
                    new PresetRanges.Range(22, 32),
                    new PresetRanges.Range(0, 27),
                    new PresetRanges.Range(50, 50),
                    new PresetRanges.Range(18, 28),
                    new PresetRanges.Range(12, 22),
                    new PresetRanges.Range(50, 63),
                    new PresetRanges.Range(60, 75),
                    new PresetRanges.Range(37, 54),
                    new PresetRanges.Range(50, 61),
                    new PresetRanges.Range(0, 10),
                    new PresetRanges.Range(56, 70),
                    new PresetRanges.Range(23, 34)
            );
        }
    }
}
