/*
 * Carries sixteen int beauty settings as a plain bean. Its getter and setter pairs are annotated
 * with fastjson JSONField, so serializing and parsing use the snake_case keys given there rather
 * than the Java property names. PresetRanges.apply fills fifteen of the settings from a preset,
 * brightness is set only by other callers, and reset returns all sixteen to 0.
 */
package com.briterix.beauty.model;

import com.alibaba.fastjson.annotation.JSONField;

public class BeautyValues {

    private int skinWhitening;

    private int skinSmooth;

    private int skinTenderness;

    /**
     * Not covered by PresetRanges, so applying a preset leaves this at whatever value it already
     * held.
     */
    private int brightness;

    private int bigEye;

    private int eyeBrow;

    private int eyeLength;

    private int eyeCorner;

    private int faceLift;

    private int mouthLift;

    private int noseLift;

    private int chinLift;

    private int foreheadLift;

    private int lengthenNoseLift;

    private int faceShave;

    private int eyeAlat;

    /**
     * The key is skin_whiting, not the property name. The getter annotation names the key written
     * on output and the setter annotation names the key read on input, so the two must change
     * together.
     */
    @JSONField(name = "skin_whiting")
    public int getSkinWhitening() {
        return skinWhitening;
    }

    @JSONField(name = "skin_whiting")
    public void setSkinWhitening(int skinWhitening) {
        this.skinWhitening = skinWhitening;
    }

    @JSONField(name = "skin_smooth")
    public int getSkinSmooth() {
        return skinSmooth;
    }

    @JSONField(name = "skin_smooth")
    public void setSkinSmooth(int skinSmooth) {
        this.skinSmooth = skinSmooth;
    }

    @JSONField(name = "skin_tenderness")
    public int getSkinTenderness() {
        return skinTenderness;
    }

    @JSONField(name = "skin_tenderness")
    public void setSkinTenderness(int skinTenderness) {
        this.skinTenderness = skinTenderness;
    }

    @JSONField(name = "brightness")
    public int getBrightness() {
        return brightness;
    }

    @JSONField(name = "brightness")
    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    @JSONField(name = "big_eye")
    public int getBigEye() {
        return bigEye;
    }

    @JSONField(name = "big_eye")
    public void setBigEye(int bigEye) {
        this.bigEye = bigEye;
    }

    @JSONField(name = "eye_brow")
    public int getEyeBrow() {
        return eyeBrow;
    }

    @JSONField(name = "eye_brow")
    public void setEyeBrow(int eyeBrow) {
        this.eyeBrow = eyeBrow;
    }

    @JSONField(name = "eye_length")
    public int getEyeLength() {
        return eyeLength;
    }

    @JSONField(name = "eye_length")
    public void setEyeLength(int eyeLength) {
        this.eyeLength = eyeLength;
    }

    @JSONField(name = "eye_corner")
    public int getEyeCorner() {
        return eyeCorner;
    }

    @JSONField(name = "eye_corner")
    public void setEyeCorner(int eyeCorner) {
        this.eyeCorner = eyeCorner;
    }

    @JSONField(name = "face_lift")
    public int getFaceLift() {
        return faceLift;
    }

    @JSONField(name = "face_lift")
    public void setFaceLift(int faceLift) {
        this.faceLift = faceLift;
    }

    /**
     * Serialized under mouse_lift, so renaming this method or the field does not change the JSON
     * key.
     */
    @JSONField(name = "mouse_lift")
    public int getMouthLift() {
        return mouthLift;
    }

    @JSONField(name = "mouse_lift")
    public void setMouthLift(int mouthLift) {
        this.mouthLift = mouthLift;
    }

    @JSONField(name = "nose_lift")
    public int getNoseLift() {
        return noseLift;
    }

    @JSONField(name = "nose_lift")
    public void setNoseLift(int noseLift) {
        this.noseLift = noseLift;
    }

    @JSONField(name = "chin_lift")
    public int getChinLift() {
        return chinLift;
    }

    @JSONField(name = "chin_lift")
    public void setChinLift(int chinLift) {
        this.chinLift = chinLift;
    }

    @JSONField(name = "forehead_lift")
    public int getForeheadLift() {
        return foreheadLift;
    }

    @JSONField(name = "forehead_lift")
    public void setForeheadLift(int foreheadLift) {
        this.foreheadLift = foreheadLift;
    }

    /**
     * The key is lengthen_noseLift exactly, mixing underscore and camel case; JSON produced from
     * this class carries that spelling.
     */
    @JSONField(name = "lengthen_noseLift")
    public int getLengthenNoseLift() {
        return lengthenNoseLift;
    }

    @JSONField(name = "lengthen_noseLift")
    public void setLengthenNoseLift(int lengthenNoseLift) {
        this.lengthenNoseLift = lengthenNoseLift;
    }

    @JSONField(name = "face_shave")
    public int getFaceShave() {
        return faceShave;
    }

    @JSONField(name = "face_shave")
    public void setFaceShave(int faceShave) {
        this.faceShave = faceShave;
    }

    /**
     * Written out as eye_alat, the same spelling as the property.
     */
    @JSONField(name = "eye_alat")
    public int getEyeAlat() {
        return eyeAlat;
    }

    @JSONField(name = "eye_alat")
    public void setEyeAlat(int eyeAlat) {
        this.eyeAlat = eyeAlat;
    }

    /**
     * Zeroes every setting, brightness included; a preset applied afterwards sets fifteen of them
     * again but not brightness.
     */
    public void reset() {
        skinWhitening = 0;
        skinSmooth = 0;
        skinTenderness = 0;
        brightness = 0;
        bigEye = 0;
        eyeBrow = 0;
        eyeLength = 0;
        eyeCorner = 0;
        faceLift = 0;
        mouthLift = 0;
        noseLift = 0;
        chinLift = 0;
        foreheadLift = 0;
        lengthenNoseLift = 0;
        faceShave = 0;
        eyeAlat = 0;
    }
}
