// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter;

/** Printer models; the names are those of PrinterInfo.Model. */
public enum PrinterModel {
    QL_820,
    PT_910,
    PJ_763,
    MW_260,
    TD_4550,
    RJ_4030
}
