/*
 * Keeps typed references to the views of a device information page under a RelativeLayout root:
 * header text, rows built from three custom row types, images, nested layouts, a scroll area and
 * an SVGA animation view. The constructor is the only place the fields are filled, and getRoot
 * returns the root for the ViewBinding contract. No lookup by id happens here, so whoever calls
 * the constructor must already have located every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.battery.view.DeviceInfoItem1;
import antivirus.allatix.ram.cleaner.battery.view.DeviceInfoItem2;
import antivirus.allatix.ram.cleaner.battery.view.DeviceInfoItem3;

import com.opensource.svgaplayer.SVGAImageView;

public final class DeviceInfoBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView batteryScannedBuffer;
    /**
     * The cpu, memory, battery and network rows all use DeviceInfoItem2, so the compiler cannot
     * catch two of them swapped at a call site.
     */
    @NonNull
    public final DeviceInfoItem2 batteryScannedCpu;
    @NonNull
    public final DeviceInfoItem2 batteryScannedMemory;
    /**
     * The storage, screen and camera rows share DeviceInfoItem1, and the sensor row and the three
     * Three rows share DeviceInfoItem3. The same swap risk applies within each group.
     */
    @NonNull
    public final DeviceInfoItem1 batteryScannedStorage;
    @NonNull
    public final DeviceInfoItem2 batteryScannedBattery;
    @NonNull
    public final DeviceInfoItem2 batteryScannedNetwork;
    @NonNull
    public final DeviceInfoItem1 batteryScannedScreen;
    @NonNull
    public final DeviceInfoItem1 batteryScannedCamera;
    @NonNull
    public final DeviceInfoItem3 batteryScannedSensor;
    @NonNull
    public final TextView batteryScannedThree;
    @NonNull
    public final DeviceInfoItem3 batteryScannedThreeOne;
    @NonNull
    public final DeviceInfoItem3 batteryScannedThreeThree;
    @NonNull
    public final DeviceInfoItem3 batteryScannedThreeTwo;
    @NonNull
    public final TextView batteryScannedVersion;
    /**
     * batteryLogoDrawbale and ringImage are the two plain ImageViews; they are passed next to each
     * other and can be swapped without a compile error.
     */
    @NonNull
    public final ImageView batteryLogoDrawbale;
    @NonNull
    public final ImageView ringImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout middleLayout;
    /**
     * bottomLayout is a ScrollView, not a RelativeLayout like contentLayout and middleLayout, even
     * though all three share the Layout suffix.
     */
    @NonNull
    public final ScrollView bottomLayout;
    @NonNull
    public final SVGAImageView scannedOk;
    @NonNull
    public final TextView scannedOver;

    /**
     * Parameter order differs from field order in places: batteryScannedThreeThree comes before
     * batteryScannedThreeTwo, and a LinearLayout sits between ringImage and contentLayout. Callers
     * must follow this parameter list, not the field list.
     */
    public DeviceInfoBinding(@NonNull RelativeLayout rootView1, @NonNull TextView batteryScannedBuffer
            , @NonNull DeviceInfoItem2 batteryScannedCpu, @NonNull DeviceInfoItem2 batteryScannedMemory
            , @NonNull DeviceInfoItem1 batteryScannedStorage, @NonNull DeviceInfoItem2 batteryScannedBattery
            , @NonNull DeviceInfoItem2 batteryScannedNetwork, @NonNull DeviceInfoItem1 batteryScannedScreen
            , @NonNull DeviceInfoItem1 batteryScannedCamera, @NonNull DeviceInfoItem3 batteryScannedSensor
            , @NonNull TextView batteryScannedThree, @NonNull DeviceInfoItem3 batteryScannedThreeOne
            , @NonNull DeviceInfoItem3 batteryScannedThreeThree, @NonNull DeviceInfoItem3 batteryScannedThreeTwo
            , @NonNull TextView batteryScannedVersion, @NonNull ImageView batteryLogoDrawbale
            , @NonNull ImageView ringImage, @NonNull LinearLayout linearLayout
            , @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout middleLayout
            , @NonNull ScrollView bottomLayout, @NonNull SVGAImageView scannedOk
            , @NonNull TextView scannedOver) {
        this.rootView = rootView1;
        this.batteryScannedBuffer = batteryScannedBuffer;
        this.batteryScannedCpu = batteryScannedCpu;
        this.batteryScannedMemory = batteryScannedMemory;
        this.batteryScannedStorage = batteryScannedStorage;
        this.batteryScannedBattery = batteryScannedBattery;
        this.batteryScannedNetwork = batteryScannedNetwork;
        this.batteryScannedScreen = batteryScannedScreen;
        this.batteryScannedCamera = batteryScannedCamera;
        this.batteryScannedSensor = batteryScannedSensor;
        this.batteryScannedThree = batteryScannedThree;
        this.batteryScannedThreeOne = batteryScannedThreeOne;
        this.batteryScannedThreeThree = batteryScannedThreeThree;
        this.batteryScannedThreeTwo = batteryScannedThreeTwo;
        this.batteryScannedVersion = batteryScannedVersion;
        this.batteryLogoDrawbale = batteryLogoDrawbale;
        this.ringImage = ringImage;
        this.contentLayout = contentLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.scannedOk = scannedOk;
        this.scannedOver = scannedOver;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
 }
