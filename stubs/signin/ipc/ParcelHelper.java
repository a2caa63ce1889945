// Stand-in for Play services' internal parcel helper (internal.base.zac), which the build does not serve or keeps out of reach: only the members its callers use.
package signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static <T extends Parcelable> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }
}
