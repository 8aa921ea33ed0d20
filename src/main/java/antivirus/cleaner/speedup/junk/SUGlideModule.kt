/*
 * Lets Glide load a Drawable from a String model by appending two loader factories, one for APK
 * models and one for package models, to the registry that Glide builds when it starts.
 */
package antivirus.cleaner.speedup.junk

import android.content.Context
import android.graphics.drawable.Drawable

import app.junk.icon.ApkModelLoaderFactory
import app.junk.icon.PackageModelLoaderFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule

/**
 * 注册从字符串加载Drawable的加载器
 */
public class SUGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(
            String::class.java,
            Drawable::class.java,
            ApkModelLoaderFactory(context)
        )
        // Appended after the APK factory, so among the String-to-Drawable loaders Glide tries this
        // one later for any model both can handle.
        registry.append(
            String::class.java, Drawable::class.java,
            PackageModelLoaderFactory(context)
        )
    }
}
