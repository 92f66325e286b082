package com.briterix.beauty.event;

/**
 * Posted when the sticker in use is cancelled; sticker pages go back to their first item.
 */
public class StickerCancelEvent {
}
