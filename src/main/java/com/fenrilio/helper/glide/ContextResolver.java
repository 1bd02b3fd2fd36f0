package com.fenrilio.helper.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Finds the Context behind a host object: a Context itself, a Fragment's or a View's context;
 * null for anything else.
 */
public class ContextResolver {
    public static Context resolve(Object host) {
        if (host instanceof Context) return (Context) host;
        if (host instanceof Fragment) return ((Fragment) host).getContext();
        if (host instanceof View) return ((View) host).getContext();
        return null;
    }
}
