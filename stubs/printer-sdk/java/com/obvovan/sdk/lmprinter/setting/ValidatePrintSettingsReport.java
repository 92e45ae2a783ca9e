// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter.setting;

import java.util.ArrayList;
import java.util.List;

/** The issues a settings check found, in the order found; empty when the settings are fine. */
public class ValidatePrintSettingsReport {
    private final List<ValidatePrintSettingsIssue> issues = new ArrayList<>();

    /** A null issue (an unknown code) is not added. */
    public void addIssue(ValidatePrintSettingsIssue issue) {
        if (issue != null) {
            this.issues.add(issue);
        }
    }

    public List<ValidatePrintSettingsIssue> getIssues() {
        return new ArrayList<>(this.issues);
    }
}
