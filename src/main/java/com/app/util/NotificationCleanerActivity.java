package com.app.util;

/**
 * Plain screen; its own issue fills it.
 */
public class NotificationCleanerActivity extends BaseToolbarActivity {
}
