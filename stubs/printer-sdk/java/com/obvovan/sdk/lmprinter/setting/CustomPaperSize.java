// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter.setting;

import java.io.Serializable;

/** A paper size the app gives itself: a roll of a width, with margins, in a unit. */
public class CustomPaperSize implements Serializable {
    private final float width;
    private final Margins margins;
    private final Unit unit;

    private CustomPaperSize(float width, Margins margins, Unit unit) {
        this.width = width;
        this.margins = margins;
        this.unit = unit;
    }

    public static CustomPaperSize newRollPaperSize(float width, Margins margins, Unit unit) {
        return new CustomPaperSize(width, margins, unit);
    }

    public static class Margins implements Serializable {
        private final float top;
        private final float left;
        private final float bottom;
        private final float right;

        public Margins(float top, float left, float bottom, float right) {
            this.top = top;
            this.left = left;
            this.bottom = bottom;
            this.right = right;
        }
    }

    public enum Unit {
        Inch,
        Mm
    }
}
