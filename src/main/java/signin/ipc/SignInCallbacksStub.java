/*
 * Callee side of the sign-in callback Binder interface. For user codes it checks the interface
 * token, then reads each call's parcelables according to the code. Only code 8 uses its data: it
 * posts a q2_2 built from the client and the response to the client's u. Codes 3, 4, 6, 7 and 9
 * are read and discarded, and every handled code gets an empty success reply.
 */
package signin.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import d6.i0_2;

import k5.q2_2;

import x6.h_2;
import x6.l_2;

public class SignInCallbacksStub extends Binder implements IInterface {
    public SignInCallbacksStub() {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user call are handled by Binder itself.
        if (code > 16777215) {
            // If Binder does not handle such a code, the switch still runs without an interface
            // check, and its default returns false.
            if (super.onTransact(code, data, reply, flags))
                return true;
        } else {
            // Throws SecurityException when the caller's token differs from the descriptor set in
            // the constructor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Assumes this object is an x6.e_2; any other subclass fails with ClassCastException
        // before any code is handled.
        x6.e_2 callbacks = (x6.e_2) this;
        switch (code) {
            default:
                return false;
            case 3:
                ParcelHelper.readParcelable(data, b6.b_2.CREATOR);
                ParcelHelper.readParcelable(data, x6.b_2.CREATOR);
                break;
            case 4:
            case 6:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                break;
            case 7:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                l_2 signInResponse = ParcelHelper.readParcelable(data, l_2.CREATOR);
                i0_2 client = (i0_2) callbacks;
                client.u.post(new q2_2(client, 1, signInResponse));
                break;
            case 9:
                ParcelHelper.readParcelable(data, h_2.CREATOR);
                break;
        }

        reply.writeNoException();
        return true;
    }
}
