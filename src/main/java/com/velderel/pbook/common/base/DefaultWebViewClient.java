package com.velderel.pbook.common.base;

import rn.d0_2;

/**
 * Adds nothing to d0_2. It gives createDefaultWebViewClient a concrete type to instantiate.
 */
public final class DefaultWebViewClient extends d0_2 {

}
