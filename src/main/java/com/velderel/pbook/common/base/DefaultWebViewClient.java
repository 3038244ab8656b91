package com.velderel.pbook.common.base;

import com.just.agentweb.WebViewClient;

/**
 * Adds nothing to WebViewClient. It gives createDefaultWebViewClient a concrete type to instantiate.
 */
public final class DefaultWebViewClient extends WebViewClient {

}
