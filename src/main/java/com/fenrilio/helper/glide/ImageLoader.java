/*
 * Every load overload funnels into the four-argument one, filling in a null host and a placeholder
 * of 0. The URL is rewritten by ApiUrls.route before Glide loads it. pauseRequests and
 * resumeRequests act on Glide's requests for the given context. The single instance is created on
 * the first getInstance call.
 */
package com.fenrilio.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lc.heartlian.a_network.other.ApiUrls;

/**
 * Loads image URLs into ImageViews through Glide. The host may be any object; when no Context
 * resolves from it, the ImageView's own context is used.
 */
public class ImageLoader {
    private static ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void load(String url, ImageView imageView) {
        load(null, url, imageView, 0);
    }

    public void load(String url, ImageView imageView, int placeholder) {
        load(null, url, imageView, placeholder);
    }

    public void load(Object host, String url, ImageView imageView) {
        load(host, url, imageView, 0);
    }

    public void load(Object host, String url, ImageView imageView, int placeholder) {
        Context context = ContextResolver.resolve(host);
        // Glide always gets a Context, never the Fragment itself; a host that resolves to nothing
        // falls back to the ImageView's context.
        Glide.with(context != null ? context : imageView.getContext()).load(ApiUrls.route(url)).placeholder(placeholder).into(imageView);
    }

    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
