// Stand-in for the Play services' sign-in internal SignInResponse (signin.internal.zak), which the build does not serve or keeps out of reach: only the members its callers use.
package x6;

import android.os.Parcel;
import android.os.Parcelable;

public class l_2 implements Parcelable {
    public static final Parcelable.Creator<l_2> CREATOR = new Parcelable.Creator<l_2>() {
        @Override
        public l_2 createFromParcel(Parcel in) {
            return new l_2();
        }

        @Override
        public l_2[] newArray(int size) {
            return new l_2[size];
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
