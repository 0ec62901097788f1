package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

/**
 * Stand-in for the Sigmob ad SDK's BaseWebViewClient (not served): a plain WebViewClient with
 * the member MraidInterceptor overrides.
 */
public class BaseWebViewClient extends WebViewClient {

    public boolean isMraidUrl(String url) {
        return false;
    }
}
