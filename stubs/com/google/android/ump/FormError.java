/* Stand-in for Google UMP (no registry here serves it): consent is REQUIRED with a form until the form is shown and dismissed, then OBTAINED for the app's life. */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
}
