/*
 * Gives Gson the generic type needed to parse a JSON list of CacheItem.
 */
package app.junk.monitor

import app.autoclean.db.CacheItem
import com.google.gson.reflect.TypeToken

class HistoryItemListToken : TypeToken<ArrayList<CacheItem>>()
