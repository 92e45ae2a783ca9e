// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.ptouch.sdk;

/** A label a model supports, by its id. */
public class LabelParam {
    public final int paperID;

    public LabelParam(int paperID) {
        this.paperID = paperID;
    }
}
