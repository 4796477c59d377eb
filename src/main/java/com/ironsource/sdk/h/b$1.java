/*
 * Wraps a listener so that each success callback is forwarded, then the item's name is passed with
 * a current lastReferencedTime timestamp to the held object's d.c call; failure callbacks are only
 * forwarded.
 */
package com.ironsource.sdk.h;

import unnamed.Metadata;

public final class b$1 implements com.ironsource.sdk.k.c {
    public com.ironsource.sdk.h.b b;
    public com.ironsource.sdk.k.c a;

    public b$1(com.ironsource.sdk.h.b cache, com.ironsource.sdk.k.c listener) {
        this.b = cache;
        this.a = listener;
    }

    @Override
    public final void a(c item) {
        // The listener is notified before the timestamp write, so it still hears of success even
        // if that write throws.
        this.a.a(item);
        try {
            // Record when this entry was last referenced
            this.b.d.c(item.getName(), new Metadata() {
                {
                    this.put("lastReferencedTime", System.currentTimeMillis());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void a(c item, com.ironsource.sdk.g.e error) {
        // No timestamp is recorded on failure.
        this.a.a(item, error);
    }
}
