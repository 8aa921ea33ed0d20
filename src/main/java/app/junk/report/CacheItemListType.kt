/*
 * Gson type token for reading a JSON array into an ArrayList of CacheItem.
 */
package app.junk.report

import app.autoclean.db.CacheItem
import com.google.gson.reflect.TypeToken

class CacheItemListType : TypeToken<ArrayList<CacheItem>>()
