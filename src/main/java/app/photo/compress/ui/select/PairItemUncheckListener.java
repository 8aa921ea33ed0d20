package app.photo.compress.ui.select;

import android.view.View;

import antivirus.allatix.ram.cleaner.photo.preview.PhotoPairItemVew;
import kotlin.jvm.functions.Function1;

public final class PairItemUncheckListener implements View.OnClickListener {
    public final PhotoPairItemVew itemView;

    public PairItemUncheckListener(PhotoPairItemVew photoPairItemVew) {
        this.itemView = photoPairItemVew;
    }

    @Override
    public final void onClick(View view) {
        // Clears the check first, then reports the new state to the callback only if one is
        // set.
        PhotoPairItemVew itemView = this.itemView;
        itemView.setChecked(false);
        Function1 onCheckedChange = itemView.getCheckChangeListener();
        if (onCheckedChange != null) {
            onCheckedChange.invoke(false);
        }
    }
}
