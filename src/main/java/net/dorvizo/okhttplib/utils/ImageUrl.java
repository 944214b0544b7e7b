/*
 * Holds the uploaded image's URL as a JavaCommonResponse and as a Parcelable, so it fits in a
 * Bundle. writeToParcel and the Parcel constructor handle the same single string in the same
 * order, and CREATOR rebuilds the object through that constructor. Only imgurl is written, so
 * values inherited from JavaCommonResponse are not kept across a parcel.
 */
package net.dorvizo.okhttplib.utils;

import android.os.Parcel;
import android.os.Parcelable;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The reply of an image upload ({"imgurl": ...}); UploadUtil hands it to the screen in a Message.
 */
public class ImageUrl extends JavaCommonResponse implements Parcelable {

    /**
     * Filled by fastjson from the reply's "imgurl" key through the setter.
     */
    private String imgurl;

    public ImageUrl() {
    }

    protected ImageUrl(Parcel in) {
        imgurl = in.readString();
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgurl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageUrl> CREATOR = new Creator<ImageUrl>() {
        @Override
        public ImageUrl createFromParcel(Parcel in) {
            return new ImageUrl(in);
        }

        @Override
        public ImageUrl[] newArray(int size) {
            return new ImageUrl[size];
        }
    };
}
