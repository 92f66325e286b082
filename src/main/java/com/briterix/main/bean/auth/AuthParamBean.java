/*
 * Collects the values for an auth submission as flat fields. Photos, labels and voice are single
 * strings here, where AuthInfoBean uses lists. The three level fields are plain ints, and the
 * string fields stay null until set.
 */
package com.briterix.main.bean.auth;

public class AuthParamBean {
	
	private String photos;
	private String wx;
	private String voice;
    /**
     * An explicit 0 here is the same as the int default. It means "not chosen" only if the
     * receiver treats 0 that way, which this class does not enforce.
     */
    private int pthlevel = 0;
    private String free_time;
    private int face_level = 0;
    private int nature=0;
    private String skills;
    /**
     * A single string, unlike the label list in AuthInfoBean; any joining of several labels
     * happens outside this class.
     */
    private String labels;
    private String voice_url;
    /**
     * Has no initializer but still defaults to 0, matching the level fields above.
     */
    private int voice_time;
    
    public String getPhotos() {
        return photos;
    }
    
    public void setPhotos(String photos) {
        this.photos = photos;
    }
    public String getWx() {
        return wx;
    }
    
    public void setWx(String wx) {
        this.wx = wx;
    }
    
    public String getVoice() {
        return voice;
    }
    
    public void setVoice(String voice) {
        this.voice = voice;
    }
    
    public int getPthlevel() {
        return pthlevel;
    }
    
    public void setPthlevel(int pthlevel) {
        this.pthlevel = pthlevel;
    }
    
    public String getFree_time() {
        return free_time;
    }
    
    public void setFree_time(String free_time) {
        this.free_time = free_time;
    }
    
    public int getFace_level() {
        return face_level;
    }
    
    public void setFace_level(int face_level) {
        this.face_level = face_level;
    }
    
    public int getNature() {
        return nature;
    }
    
    public void setNature(int nature) {
        this.nature = nature;
    }
    
    public String getSkills() {
        return skills;
    }
    
    public void setSkills(String skills) {
        this.skills = skills;
    }
    
    public String getLabels() {
        return labels;
    }
    
    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public int getVoice_time() {
        return voice_time;
    }

    public void setVoice_time(int voice_time) {
        this.voice_time = voice_time;
    }
}
