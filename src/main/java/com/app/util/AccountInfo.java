package com.app.util;

/**
 * The values BackgroundTaskHelper's config file holds, read with Gson. Nothing reads a field of it
 * yet, so it declares none.
 */
public class AccountInfo {
}
