package app.wifi.ui;

import java.util.List;

/**
 * Empty subclass; its generic superclass keeps List<WifiItem> readable by reflection at runtime.
 */
public class WifiItemListType extends com.google.gson.reflect.TypeToken<List<WifiItem>>
{
}
