/*
 * This is the base for POST tasks. A subclass's public instance fields become the form fields, its
 * BaseUrl value plus ApiPath path give the URL, and parser turns the response into T. execute
 * picks the context and may show a progress dialog, then posts onStart to the main thread. It
 * builds the request on the caller's thread and queues the call on a shared single-thread
 * executor. finish posts back to the main thread: onSuccess when T is non-null, otherwise onFail,
 * then onEnd, then dismissing the dialog.
 */
package com.fenrilio.helper.http;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.a_network.other.ApiUrls;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import annotation.ApiPath;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseHttpTask<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** Requests run one at a time, so their results arrive in the order they were sent. */
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();
    /**
     * Posting every callback through this main-looper handler keeps them on the UI thread and in
     * posting order.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final HttpCallback<T> callback;
    private final Map<String, String> headers = new LinkedHashMap<>();
    protected Context context;
    /**
     * Message that parser or parserHeaders may set on the worker thread; it is shown as a toast
     * only when the result is null.
     */
    protected String TOAST = "";
    protected Object SECRET_SERVER, SECRET_INLET;

    public BaseHttpTask(HttpCallback<T> callback) {
        this.callback = callback;
    }

    protected void header(String key, String value) {
        headers.put(key, value);
    }

    /**
     * A null result here means the class and its superclasses carry no ApiPath.
     */
    protected String inlet() {
        ApiPath path = getClass().getAnnotation(ApiPath.class);
        return path == null ? null : path.value();
    }

    /**
     * With the default format, a list field tags holding a and b is sent as tags[0]=a and
     * tags[1]=b.
     */
    protected String fieldKey(String key, int index) {
        return key + "[" + index + "]";
    }

    /**
     * The default yields null, so a subclass that does not override this always ends in onFail.
     */
    protected T parser(JSONObject object) throws Exception {
        return null;
    }

    /**
     * This reads the whole body as text and parses it as JSON; a body that is not a JSON object is
     * printed and gives null, which leads to onFail.
     */
    protected T parser(Response response) {
        try {
            return parser(new JSONObject(response.body().string()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Hook called with the response headers before the body is parsed.
     */
    protected void parserHeaders(Headers headers) {
    }

    Request.Builder request(String url, Map<String, Object> fields) {
        boolean multipart = false;
        // A single File value switches the whole body to multipart.
        for (Object value : fields.values()) {
            multipart |= value instanceof File;
        }
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                // Values are sent as their String.valueOf text, so a null list element goes as the
                // text null.
                form.add(field.getKey(), String.valueOf(field.getValue()));
            }
            return new Request.Builder().url(url).post(form.build());
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (field.getValue() instanceof File) {
                File file = (File) field.getValue();
                // A null media type leaves the file part without a Content-Type header.
                body.addFormDataPart(field.getKey(), file.getName(), RequestBody.create(file, null));
            } else {
                body.addFormDataPart(field.getKey(), String.valueOf(field.getValue()));
            }
        }
        return new Request.Builder().url(url).post(body.build());
    }

    private Map<String, Object> fields() throws IllegalAccessException {
        Map<String, Object> fields = new LinkedHashMap<>();
        // getFields returns only public fields, including inherited ones, so the protected
        // context, TOAST and SECRET fields are not sent. Java does not define the order of
        // getFields, so the parameter order follows whatever reflection returns.
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(this);
            if (value instanceof List) {
                List<?> list = (List<?>) value;
                for (int i = 0; i < list.size(); i++) {
                    // An empty list adds no parameter at all.
                    fields.put(fieldKey(field.getName(), i), list.get(i));
                }
            } else if (value != null) {
                fields.put(field.getName(), value);
            }
        }
        return fields;
    }

    /**
     * Each shorter overload fills in a null context, dialog true, type 0 and object null.
     */
    public void execute() {
        execute(null, true, 0, null);
    }

    public void execute(boolean dialog) {
        execute(null, dialog, 0, null);
    }

    public void execute(int type) {
        execute(null, true, type, null);
    }

    public void execute(Object object) {
        execute(null, true, 0, object);
    }

    public void execute(Context context) {
        execute(context, true, 0, null);
    }

    public void execute(Context context, boolean dialog) {
        execute(context, dialog, 0, null);
    }

    public void execute(Context context, int type) {
        execute(context, true, type, null);
    }

    public void execute(Context context, Object object) {
        execute(context, true, 0, object);
    }

    public void execute(boolean dialog, int type) {
        execute(null, dialog, type, null);
    }

    public void execute(int type, boolean dialog) {
        execute(null, dialog, type, null);
    }

    public void execute(boolean dialog, Object object) {
        execute(null, dialog, 0, object);
    }

    public void execute(int type, Object object) {
        execute(null, true, type, object);
    }

    public void execute(Context context, boolean dialog, int type) {
        execute(context, dialog, type, null);
    }

    public void execute(Context context, boolean dialog, Object object) {
        execute(context, dialog, 0, object);
    }

    public void execute(Context context, int type, boolean dialog) {
        execute(context, dialog, type, null);
    }

    public void execute(boolean dialog, int type, Object object) {
        execute(null, dialog, type, object);
    }

    /**
     * type and object are passed back unchanged to every callback, so one callback can tell calls
     * apart.
     */
    public void execute(Context context, boolean dialog, final int type, final Object object) {
        this.context = context != null ? context : BaseApplication.instance;
        // This tests the argument, not this.context, so a dialog appears only when an Activity is
        // passed in; the application fallback shows none.
        final Dialog progress = dialog && context instanceof Activity ? ProgressDialog.show(context, null, null) : null;
        HANDLER.post(() -> {
            try {
                // Exceptions thrown by the callbacks are only printed, so the remaining steps
                // still run.
                callback.onStart(type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        Request request;
        try {
            BaseUrl baseUrl = getClass().getAnnotation(BaseUrl.class);
            // A class without BaseUrl throws here; the catch below turns that into onFail with an
            // empty toast.
            request = request(ApiUrls.route(baseUrl.value() + inlet()), fields()).headers(Headers.of(headers)).build();
        } catch (Exception e) {
            // Like onStart, finish posts from this thread, so onStart runs before onFail.
            finish("", null, type, object, progress);
            return;
        }
        SERIAL.execute(() -> {
            Response response;
            try {
                response = CLIENT.newCall(request).execute();
            } catch (IOException e) {
                finish("", null, type, object, progress);
                return;
            }
            // TOAST is cleared before each parse, so a message left over from an earlier execute
            // on the same task is not shown again.
            TOAST = "";
            T t = null;
            try {
                parserHeaders(response.headers());
                t = parser(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The body was already read by parser, and closing the response releases its
            // connection.
            response.close();
            finish(TOAST, t, type, object, progress);
        });
    }

    private void finish(final String toast, final T t, final int type, final Object object, final Dialog progress) {
        HANDLER.post(() -> {
            try {
                if (t != null) {
                    callback.onSuccess(toast, type, object, t);
                } else {
                    callback.onFail(toast, type, object);
                    if (!TextUtils.isEmpty(toast)) {
                        // The toast uses this.context, which falls back to the application when no
                        // context was passed.
                        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                callback.onEnd(toast, type, object);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A dialog that is no longer showing is left alone.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        });
    }
}
