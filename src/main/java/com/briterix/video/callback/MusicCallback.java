/*
 * Declares the events a music list reports: data ready, a track clicked or downloaded, and the
 * selection moving from one position to another.
 */
package com.briterix.video.callback;

import com.briterix.video.adapter.MusicAdapter;
import com.briterix.video.bean.MusicBean;

public interface MusicCallback {

    void onDataReady();

    void onMusicClick(MusicAdapter musicAdapter, MusicBean bean, int position);

    void onMusicDownload(MusicBean bean);

    void onPositionChanged(MusicAdapter musicAdapter, int oldPosition, int position);

}
