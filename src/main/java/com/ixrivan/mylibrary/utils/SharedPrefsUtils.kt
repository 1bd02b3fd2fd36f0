package com.ixrivan.mylibrary.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * A utility class that uses SharedPreferences to store user and app settings.
 */
object SharedPrefsUtils {

    /**
     * Private so the token is read and written only through getToken and setToken, which keep
     * cachedToken in step.
     */
    private const val KEY_TOKEN = "sp_token"
    const val KEY_USER = "sp_user"
    const val KEY_AGREEMENT = "sp_agreement"
    const val KEY_PUSH_OPEN = "sp_push_open"
    const val KEY_HOME_SELF_DATA = "sp_home_self_data"
    const val KEY_ECG_NAME = "sp_ecg_name"
    const val KEY_ECG_VERSION = "sp_ecg_version"
    const val KEY_ECG_SN = "sp_ecg_sn"
    const val KEY_ECG_ELE = "sp_ecg_ele"
    const val KEY_ECG_DATE = "sp_ecg_date"

    /**
     * Created once from the first context, and all keys share the "config" file.
     */
    private var preferences: SharedPreferences? = null

    /**
     * An empty string means not loaded, so an empty stored token is re-read on every call.
     */
    private var cachedToken: String = ""

    /**
     * Returns the SharedPreferences instance.
     *
     * @param context The application context.
     * @return The SharedPreferences object.
     */
    private fun getPreferences(context: Context): SharedPreferences {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        }
        return preferences!!
    }

    /**
     * Stores a string value in SharedPreferences.
     *
     * @param context The application context.
     * @param key     The key for the value.
     * @param value   The value to be stored.
     */
    fun putString(context: Context, key: String, value: String) {
        val editor = getPreferences(context).edit()
        editor.putString(key, value)
        // apply writes to disk asynchronously, while reads see the value at once.
        editor.apply()
    }

    /**
     * Retrieves a string value from SharedPreferences.
     *
     * @param context The application context.
     * @param key     The key for the value.
     * @return The retrieved string value.
     */
    fun getString2(
        context: Context,
        key: String,
        defaultValue: String? = ""
    ): String? {
        return getPreferences(context).getString(key, defaultValue)
    }
    
    fun putInt(context: Context, key: String, value: Int) {
        val editor = getPreferences(context).edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getInt2(context: Context, key: String, defaultValue: Int = 0): Int {
        return getPreferences(context).getInt(key, defaultValue)
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        val editor = getPreferences(context).edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean2(context: Context, key: String, defaultValue: Boolean = false): Boolean {
        return getPreferences(context).getBoolean(key, defaultValue)
    }

    fun getToken(context: Context): String {
        if (cachedToken.isEmpty()) {
            // The default is "", so an absent key gives empty rather than null.
            cachedToken = getString2(context, KEY_TOKEN)!!
        }

        return cachedToken
    }

    fun setToken(context: Context, value: String) {
        // The cache is set first so the next getToken returns the new value without a read.
        cachedToken = value

        putString(context, KEY_TOKEN, value)
    }
}
