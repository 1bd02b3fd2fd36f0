/*
 * Serializable base whose toLogString renders the object, subclass fields included, as Gson JSON.
 */
package model;

import com.google.gson.Gson;

import java.io.Serializable;

public class DbModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String toLogString() {
        return new Gson().toJson(this);
    }
}
