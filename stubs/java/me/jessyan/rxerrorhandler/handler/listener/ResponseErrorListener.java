// Stand-in for me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener (RxErrorHandler, not served).
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** The app's single place that turns a failed request into what the user sees. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
