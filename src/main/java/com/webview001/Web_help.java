package com.webview001;

import com.elvaren.H5Activity;

/**
 * 网页页面（支付页、帮助页），extras "url" 和可选的 "title"，同 H5Activity。
 */
public class Web_help extends H5Activity {
}
