/*
 * Binds a Notification's title, message and date into three TextViews under a LinearLayout root,
 * using the data binding runtime. A long bitmask records what must be redrawn: bit 0x1 is set by
 * setNotification and bit 0x2 by invalidateAll. Each setter marks its bit and asks for a rebind.
 * executeBindings later takes and clears the mask under the object lock, and writes the texts only
 * if either bit was set.
 */
package com.melvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.Notification;

public class NotificationViewBindingImpl extends NotificationViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public NotificationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the inflated tree. Slot 0 holds the root
        // LinearLayout and slots 1 to 3 hold the TextViews. No id map or included layouts are
        // passed, since sIncludes and sViewsWithIds are both null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotificationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange ignoring every field change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags were only needed by mapBindings to find each view, so each is cleared
        // once its view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with every bit dirty, so the first executeBindings writes the texts even if no
        // notification was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the mask instead of OR-ing into it, because 0x2 alone passes the 0x3 test in
            // executeBindings, which covers the notification bit's work too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until the next executeBindings
            // resets the mask to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the id that this class routes to setNotification and reports in
        // notifyPropertyChanged. Any other id returns false, meaning it was not consumed.
        if (3 == variableId) {
            setNotification((Notification) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNotification(@Nullable Notification notification) {
        // The field is written before the bit is set, so a rebind that sees bit 0x1 reads the new
        // value.
        this.mNotification = notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change now, but the views only change later, when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared in one locked step, so a bit set by a concurrent
            // setter lands in the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all three texts come from the same object.
        Notification notification = mNotification;
        String title = null;
        String message = null;
        String date = null;
        // Example: mask 0x1 after setNotification gives 0x1 & 0x3 = 1, so the views are rebound.
        // Mask 0x2 after invalidateAll gives 2, also rebound. A mask of 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null notification all three strings stay null, and setText still runs with
            // null for each view.
            if (notification != null) {
                title = notification.getTitle();
                message = notification.getMessage();
                date = notification.getDate();
            }
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, message);
            TextViewBindingAdapter.setText(this.mboundView3, date);
        }
    }
}
