/*
 * Holds the views of a Wi-Fi information screen under a LinearLayout root: an icon, a container
 * layout, a RecyclerView, a SwitchWifiView and a WifiInfoView. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.junkfile.ram.cleaner.network.info.view.SwitchWifiView;
import antivirus.junkfile.ram.cleaner.network.info.view.WifiInfoView;

public final class WifiInfoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout wifiContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwitchWifiView swConWifi;
    @NonNull
    public final WifiInfoView wifiItem;

    /**
     * wifiItem is filled from the last argument, the WifiInfoView wifiItem2, not from the
     * LinearLayout wifiItem3 passed before it. wifiContainer and that LinearLayout share a type,
     * so their positions matter.
     */
    public WifiInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage
            , @NonNull LinearLayout wifiContainer, @NonNull RecyclerView recyclerView
            , @NonNull SwitchWifiView swConWifi, @NonNull LinearLayout wifiItem3
            , @NonNull WifiInfoView wifiItem2) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.wifiContainer = wifiContainer;
        this.recyclerView = recyclerView;
        this.swConWifi = swConWifi;
        this.wifiItem = wifiItem2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
