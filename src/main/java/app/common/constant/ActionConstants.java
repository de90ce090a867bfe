/*
 * Nests intent action names under the component that receives them, as plain compile-time string
 * constants.
 */
package app.common.constant;

/**
 * Intent actions shared by the app's components.
 */
public class ActionConstants {

    public static class Service {
        /** An action BackgroundWorkService receives and ignores. */
        public static final String SKIPPED_ACTION = "com.alinnoe.scner.tiokir.service.action.SKIPPED_ACTION";
    }
}
