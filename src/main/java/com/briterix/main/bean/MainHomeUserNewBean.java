package com.briterix.main.bean;

/**
 * One card of the home user list: the same card as the recommended feed's.
 */
public class MainHomeUserNewBean extends ChatLiveNewBean {
}
