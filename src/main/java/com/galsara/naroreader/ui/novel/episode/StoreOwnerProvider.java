package com.galsara.naroreader.ui.novel.episode;

import androidx.lifecycle.p0_2;

import hd.k_2;

public final class StoreOwnerProvider extends k_2 implements gd.a_2 {
    public final gd.a_2 $ownerProducer;

    public StoreOwnerProvider(FragmentProvider ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object a() {
        // The cast throws ClassCastException if the producer returns something that is not a p0_2.
        return (p0_2) this.$ownerProducer.a();
    }
}
