// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter.setting;

/** One finding of a settings check: how grave it is, what it says, and its code. */
public class ValidatePrintSettingsIssue {
    public final Rank rank;
    public final String description;
    public final int code;

    public ValidatePrintSettingsIssue(Rank rank, String description, int code) {
        this.rank = rank;
        this.description = description;
        this.code = code;
    }

    /** Error: the settings can't print. Warning and Notice: they print, maybe not as set. */
    public enum Rank {
        Error,
        Warning,
        Notice
    }
}
