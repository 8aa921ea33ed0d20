package antivirus.cleaner.speedup.junk

import android.content.Context
import android.graphics.drawable.Drawable

import app.junk.icon.ApkModelLoaderFactory
import app.junk.icon.PackageModelLoaderFactory

import h.d.a.c
import h.d.a.i_2
import h.d.a.q.a

/**
 * 注册从字符串加载Drawable的加载器
 */
public class SUGlideModule : a() {

    override fun b(context: Context, glide: c, registry: i_2) {
        // Both factories get the same String and Drawable classes; the factory passed is the only
        // thing that differs from the next call.
        registry.g(
            String::class.java,
            Drawable::class.java,
            ApkModelLoaderFactory(context)
        )
        registry.g(
            String::class.java, Drawable::class.java,
            PackageModelLoaderFactory(context)
        )
    }
}
