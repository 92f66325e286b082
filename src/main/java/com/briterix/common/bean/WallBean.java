/*
 * Holds one image reference and makes it Parcelable, so it can travel in an Intent or Bundle. The
 * parcel carries only the thumb string: writeToParcel writes it, and the protected constructor
 * reads it back when called through CREATOR.
 */
package com.briterix.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One photo of a user's photo wall. */
public class WallBean implements Parcelable {

    private String thumb;

    public WallBean() {
    }

    /**
     * Must read fields in the same order that writeToParcel writes them.
     */
    protected WallBean(Parcel in) {
        thumb = in.readString();
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumb);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WallBean> CREATOR = new Creator<WallBean>() {
        @Override
        public WallBean createFromParcel(Parcel in) {
            return new WallBean(in);
        }

        @Override
        public WallBean[] newArray(int size) {
            return new WallBean[size];
        }
    };
}
