/*
 * Carries a country between screens as a Parcelable. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so any field added to one must go to the same
 * position in the other. The test reads the object back with getParcelableExtra("country").
 */
package com.dalnodor.net.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country with street-view spots; picimage is a full image URL.
 */
public class CountryVO implements Parcelable {
    private int id;
    private String name;
    private String shortName;
    private String picimage;
    private int scenicCount;
    private boolean popular;

    public CountryVO() {
    }

    protected CountryVO(Parcel in) {
        id = in.readInt();
        name = in.readString();
        shortName = in.readString();
        picimage = in.readString();
        scenicCount = in.readInt();
        // A boolean travels as an int: writeToParcel writes 1 or 0, and any non-zero value reads
        // back as true.
        popular = in.readInt() != 0;
    }

    /**
     * Looked up by the framework to rebuild the object from a parcel, as when getParcelableExtra
     * reads an intent extra.
     */
    public static final Creator<CountryVO> CREATOR = new Creator<CountryVO>() {
        @Override
        public CountryVO createFromParcel(Parcel in) {
            return new CountryVO(in);
        }

        @Override
        public CountryVO[] newArray(int size) {
            return new CountryVO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(picimage);
        dest.writeInt(scenicCount);
        dest.writeInt(popular ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getPicimage() {
        return picimage;
    }

    public int getScenicCount() {
        return scenicCount;
    }

    public boolean isPopular() {
        return popular;
    }
}
