/*
 * Carries a pack's identifier and name between activities as a Parcelable; writeToParcel and
 * CREATOR must read and write the fields in the same order.
 */
package stickers.app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class StickerPack implements Parcelable {

    public final String identifier;
    public final String name;
    /**
     * Never parcelled, so every copy rebuilt from an Intent starts false and must be set again by
     * its receiver.
     */
    public boolean isWhitelisted;

    public StickerPack(String identifier, String name) {
        this.identifier = identifier;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in.readString(), in.readString());
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };
}
