// Stand-in for the Play services' sign-in internal RecordConsentByConsentResultResponse (signin.internal.zag), which the build does not serve or keeps out of reach: only the members its callers use.
package x6;

import android.os.Parcel;
import android.os.Parcelable;

public class h_2 implements Parcelable {
    public static final Parcelable.Creator<h_2> CREATOR = new Parcelable.Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel in) {
            return new h_2();
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
