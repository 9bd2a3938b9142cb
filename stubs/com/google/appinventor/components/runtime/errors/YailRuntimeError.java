// Stand-in for App Inventor's com.google.appinventor.components.runtime.errors.YailRuntimeError: a
// failure of the blocks, with the title its alert shows.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
