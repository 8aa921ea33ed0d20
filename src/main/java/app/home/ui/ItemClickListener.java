/*
 * Row click handler for ItemAdapter. It starts the activity named by the item's targetClass from
 * the adapter's context, then calls the item's optional listener with the row view.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final ItemAdapter.Item item;
    public final ItemAdapter.ViewHolder holder;

    public ItemClickListener(ItemAdapter itemAdapter, ItemAdapter.Item item, ItemAdapter.ViewHolder viewHolder) {
        this.adapter = itemAdapter;
        this.item = item;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter adapter = this.adapter;
        ItemAdapter.Item item = this.item;
        ItemAdapter.ViewHolder holder = this.holder;
        Objects.requireNonNull(adapter);
        // Any exception from building or starting the intent is printed and swallowed, so the
        // item's extra listener still runs after a failed launch.
        try {
            Intent intent = new Intent(adapter.context, item.targetClass);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(adapter.context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        View.OnClickListener listener = item.clickListener;
        if (listener != null) {
            // The row root is passed as the view; it is the same view this listener is attached to
            // in onBindViewHolder.
            listener.onClick(holder.root);
        }
    }

    /**
     * Wrapper around Context.startActivity: it logs the call, returns on a null intent, and lets
     * BrandSafetyUtils inspect the intent before starting it.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        context.startActivity(intent);
    }
}
