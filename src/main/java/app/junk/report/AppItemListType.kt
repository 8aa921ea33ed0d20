/*
 * Gson type token that lets fromJson build an ArrayList of CacheItem.
 */
package app.junk.report

import app.autoclean.db.CacheItem
import com.google.gson.reflect.TypeToken

class AppItemListType : TypeToken<ArrayList<CacheItem>>()
