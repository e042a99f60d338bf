/*
 * Holds a place's name, address, city, coordinates, accuracy and world flag, and can be passed
 * between screens as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. CREATOR lets Android rebuild instances from that stream.
 */
package com.dalnodor.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place on the map: the user's own position or a search result.
 */
public class PoiModel implements Parcelable {
    private String name;
    private String address;
    private String city;
    private double latitude;
    private double longitude;
    private double accuracy;
    private boolean isWorld;

    public PoiModel() {
    }

    /**
     * Reads must follow writeToParcel field for field; a new field has to go at the same position
     * in both.
     */
    protected PoiModel(Parcel in) {
        name = in.readString();
        address = in.readString();
        city = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        accuracy = in.readDouble();
        // The flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        isWorld = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(accuracy);
        dest.writeByte((byte) (isWorld ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable; Android uses it to rebuild a PoiModel, or an array of them, from a
     * parcel.
     */
    public static final Creator<PoiModel> CREATOR = new Creator<PoiModel>() {
        @Override
        public PoiModel createFromParcel(Parcel in) {
            return new PoiModel(in);
        }

        @Override
        public PoiModel[] newArray(int size) {
            return new PoiModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public boolean isWorld() {
        return isWorld;
    }

    public void setWorld(boolean world) {
        isWorld = world;
    }
}
