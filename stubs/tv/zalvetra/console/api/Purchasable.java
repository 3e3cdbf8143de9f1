/*
 * Stand-in for the console store's in-app purchase service definition, which can't be had here: a
 * product that can be bought.
 */
package tv.zalvetra.console.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Purchasable implements Parcelable {
    public static final Parcelable.Creator<Purchasable> CREATOR = new Parcelable.Creator<Purchasable>() {
        @Override
        public Purchasable createFromParcel(Parcel source) {
            return new Purchasable(source.readString());
        }

        @Override
        public Purchasable[] newArray(int size) {
            return new Purchasable[size];
        }
    };

    private final String productId;

    public Purchasable(String productId) {
        this.productId = productId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
    }
}
