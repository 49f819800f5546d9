package com.yy.mobile.util.javascript;

/**
 * The answer handed back to a web page's call, sent to the page as JSON.
 */
public class ResultData {
}
