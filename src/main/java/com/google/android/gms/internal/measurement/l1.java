/*
 * A Binder proxy for the IBundleReceiver descriptor. Its method R takes a request parcel from
 * obtainRequest, passes it with the bundle to q0_2.c, then calls transactVoid with code 1.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import signin.ipc.ProxyBase;

public final class l1 extends ProxyBase implements j1_2 {
  public l1(IBinder binder) {
    super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 1);
  }

  @Override  // com.google.android.gms.internal.measurement.j1_2
  public final void R(Bundle bundle) {
    Parcel parcel = this.obtainRequest();
    q0_2.c(parcel, bundle);
    this.transactVoid(parcel, 1);
  }
}
