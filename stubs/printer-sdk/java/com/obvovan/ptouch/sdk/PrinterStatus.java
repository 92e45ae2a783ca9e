// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.ptouch.sdk;

/** The outcome of a print or a status query. */
public class PrinterStatus {
    public final PrinterInfo.ErrorCode errorCode;

    public PrinterStatus(PrinterInfo.ErrorCode errorCode) {
        this.errorCode = errorCode;
    }
}
