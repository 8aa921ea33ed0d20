package app.photo.compress.ui.select;

import android.view.View;

import antivirus.allatix.ram.cleaner.photo.preview.PhotoPairItemVew;
import kotlin.jvm.functions.Function1;

public final class PairItemCheckListener implements View.OnClickListener {
    public final PhotoPairItemVew itemView;

    public PairItemCheckListener(PhotoPairItemVew photoPairItemVew) {
        this.itemView = photoPairItemVew;
    }

    @Override
    public final void onClick(View view) {
        // The view is marked checked before the callback runs; the callback receives the new
        // state and is skipped when unset.
        PhotoPairItemVew itemView = this.itemView;
        itemView.setChecked(true);
        Function1 onCheckedChange = itemView.getCheckChangeListener();
        if (onCheckedChange != null) {
            onCheckedChange.invoke(true);
        }
    }
}
