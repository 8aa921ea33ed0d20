/*
 * Ties one adapter to one row item when it is created, so each row needs its own instance. The
 * adapter's callback is looked up on each click rather than stored, so the current callback always
 * receives the row's type.
 */
package app.permission;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one permission row; it forwards the row's permissionType to the adapter's
 * onCallBack.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final PermissionAdapter owner;

    public final PermissionItem item;

    public ItemClickListener(PermissionAdapter owner, PermissionItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        PermissionAdapter owner = this.owner;
        PermissionItem item = this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$preItem");
        // Fetched at click time, so a callback replaced on the adapter after binding still takes
        // effect for existing rows.
        PermissionAdapter.ItemClickListener itemClickListener = owner.getOnCallBack();
        itemClickListener.onItemClick(item.getPermissionType());
    }
}
