/*
 * Base for Binder client proxies. Callers get a Parcel from obtainRequest, already stamped with
 * the interface descriptor, write their arguments to it, and send it with transactForResult or
 * transactVoid. Both recycle the request, and a remote exception recorded in the reply is rethrown
 * to the caller.
 */
package signin.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class ProxyBase implements IInterface {
    public final IBinder binder;

    public final String interfaceDescriptor;

    public ProxyBase(IBinder binder, String interfaceDescriptor, int flags) {
        this.binder = binder;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.interfaceDescriptor);
        return parcel;
    }

    /**
     * The returned reply belongs to the caller, who must recycle it; if a RuntimeException is
     * thrown, the reply is recycled here before the exception is rethrown.
     */
    public final Parcel transactForResult(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes the call synchronous, so the reply is already filled when transact
                // returns.
                this.binder.transact(code, data, reply, 0);
                reply.readException();
            } catch (RuntimeException runtimeException) {
                reply.recycle();
                throw runtimeException;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void transactVoid(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                // No reply data is kept, so both parcels are recycled even on success.
                reply.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
