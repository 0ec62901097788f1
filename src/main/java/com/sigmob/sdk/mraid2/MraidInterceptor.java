package com.sigmob.sdk.mraid2;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import unnamed.StringDecoder;

public class MraidInterceptor extends BaseWebViewClient {
    private static final String primaryPath = StringDecoder.decode("");
    private static final String secondaryPath = StringDecoder.decode("");
    private static final String responseBody = StringDecoder.decode("");

    private WebResourceResponse createStubResponse() {
        ByteArrayInputStream stubIs = new ByteArrayInputStream(responseBody.getBytes());

        return new WebResourceResponse(StringDecoder.decode(""), StringDecoder.decode(""), stubIs);
    }

    /*
     * Matches when the last path segment of the lower-cased URL is one of the
     * intercepted script names.
     */
    @Override
    public boolean isMraidUrl(final String url) {
        Uri uri = Uri.parse(url.toLowerCase(Locale.US));

        return primaryPath.equals(uri.getLastPathSegment())
                || secondaryPath.equals(uri.getLastPathSegment());
    }

    /*
     * Matching requests are answered with the stub body; all others go to the parent class.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (isMraidUrl(url)) {
            return createStubResponse();
        }

        return super.shouldInterceptRequest(view, url);
    }
}
