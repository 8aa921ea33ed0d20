package app.wifi.ui;

import java.util.List;

/**
 * Empty subclass; its generic superclass keeps List<WifiInfo> readable by reflection at runtime.
 */
public class WifiItemListType extends com.google.gson.reflect.TypeToken<List<app.cleaner.core.modules.wifi.WifiInfo>>
{
}
