/*
 * Hooks into Glide setup: given the registry, it registers two loader factories that produce
 * InputStream data, one for e2.c_2 and one for f_2.
 */
package cn.garlavik.aq.pro.connector.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import v1.f_2;

public final class AhQGlideModule extends g3.a_2 {
    @Override
    public final void a(Context context, Glide glide, Registry registry) {
        registry.a(e2.c_2.class, InputStream.class, new InputStreamLoader.Factory());
        registry.a(f_2.class, InputStream.class, new DataStreamLoader.Factory());
    }
}
