/*
 * Stores fifteen min and max pairs, one for each BeautyValues setting except brightness, and apply
 * writes each pair into a BeautyValues by linear interpolation at a shared rate. BeautyPreset
 * builds these from its fixed table and calls apply for each new rate. Brightness has no range
 * here, so apply leaves it untouched.
 */
package com.briterix.beauty.model;

public class PresetRanges {
    private Range whitening;
    private Range smooth;
    private Range tenderness;
    private Range bigEye;
    private Range eyeBrow;
    private Range eyeLength;
    private Range eyeCorner;
    private Range faceLift;
    private Range mouthLift;
    private Range noseLift;
    private Range chinLift;
    private Range foreheadLift;
    private Range lengthenNoseLift;
    private Range faceShave;
    private Range eyeAlat;


    /**
     * Parameter order is positional and must match every call, since all fifteen arguments share
     * the Range type and a swap would still compile.
     */
    public PresetRanges(Range whitening, Range smooth, Range tenderness, Range bigEye, Range eyeBrow, Range eyeLength
            , Range eyeCorner, Range faceLift, Range mouthLift, Range noseLift, Range chinLift, Range foreheadLift
            , Range lengthenNoseLift, Range faceShave, Range eyeAlat) {
        this.whitening = whitening;
        this.smooth = smooth;
        this.tenderness = tenderness;
        this.bigEye = bigEye;
        this.eyeBrow = eyeBrow;
        this.eyeLength = eyeLength;
        this.eyeCorner = eyeCorner;
        this.faceLift = faceLift;
        this.mouthLift = mouthLift;
        this.noseLift = noseLift;
        this.chinLift = chinLift;
        this.foreheadLift = foreheadLift;
        this.lengthenNoseLift = lengthenNoseLift;
        this.faceShave = faceShave;
        this.eyeAlat = eyeAlat;
    }

    /**
     * Every range must be non-null, since each is dereferenced without a check; the target object
     * is changed in place and nothing is returned.
     */
    public void apply(BeautyValues resultValue, float rate) {
        resultValue.setSkinWhitening(whitening.interpolate(rate));
        resultValue.setSkinSmooth(smooth.interpolate(rate));
        resultValue.setSkinTenderness(tenderness.interpolate(rate));
        resultValue.setBigEye(bigEye.interpolate(rate));
        resultValue.setEyeBrow(eyeBrow.interpolate(rate));
        resultValue.setEyeLength(eyeLength.interpolate(rate));
        resultValue.setEyeCorner(eyeCorner.interpolate(rate));
        resultValue.setFaceLift(faceLift.interpolate(rate));
        resultValue.setMouthLift(mouthLift.interpolate(rate));
        resultValue.setNoseLift(noseLift.interpolate(rate));
        resultValue.setChinLift(chinLift.interpolate(rate));
        resultValue.setForeheadLift(foreheadLift.interpolate(rate));
        resultValue.setLengthenNoseLift(lengthenNoseLift.interpolate(rate));
        resultValue.setFaceShave(faceShave.interpolate(rate));
        resultValue.setEyeAlat(eyeAlat.interpolate(rate));
    }

    public static class Range {
        private int min;
        private int max;

        public Range(int min, int max) {
            this.min = min;
            this.max = max;
        }

        // Linear interpolation between min and max
        int interpolate(float rate) {
            // The cast truncates after scaling, so Range(37, 44) at rate 0.5 gives 37 + (int) 3.5
            // = 40. Rate 0 gives min, rate 1 gives max, and rates outside 0 to 1 go past the
            // bounds.
            return min + (int) ((max - min) * rate);
        }
    }
}
