// Stand-in for the label printer itself (the device, not the SDK): printers live in an in-process
// registry by Bluetooth MAC address. Tests add one, set the error it reports and read what it got.
package com.obvovan.ptouch.sdk;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrinterDevice {
    private static final Map<String, PrinterDevice> DEVICES = new HashMap<>();
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");

    /** A PDF the printer received. */
    public static class Job {
        public final String path;
        public final byte[] bytes;
        public final int pages;
        public final int copies;

        Job(String path, byte[] bytes, int pages, int copies) {
            this.path = path;
            this.bytes = bytes;
            this.pages = pages;
            this.copies = copies;
        }
    }

    private final List<Job> jobs = new ArrayList<>();
    private PrinterInfo.ErrorCode error = PrinterInfo.ErrorCode.ERROR_NONE;

    /** Puts a new, idle printer at the address, replacing one that was there. */
    public static synchronized PrinterDevice add(String macAddress) {
        PrinterDevice device = new PrinterDevice();
        DEVICES.put(macAddress.toUpperCase(Locale.ROOT), device);
        return device;
    }

    /** The printer at the address, or null. */
    public static synchronized PrinterDevice find(String macAddress) {
        return macAddress == null ? null : DEVICES.get(macAddress.toUpperCase(Locale.ROOT));
    }

    public static synchronized void removeAll() {
        DEVICES.clear();
    }

    /** The state the printer reports; anything but ERROR_NONE makes it refuse jobs. */
    public synchronized void setError(PrinterInfo.ErrorCode error) {
        this.error = error;
    }

    public synchronized PrinterInfo.ErrorCode getStatus() {
        return this.error;
    }

    public synchronized List<Job> getJobs() {
        return new ArrayList<>(this.jobs);
    }

    /** Records the file, its pages counted from the PDF's page objects, unless the printer is in error. */
    synchronized PrinterInfo.ErrorCode receive(String path, byte[] bytes, int copies) {
        if (this.error == PrinterInfo.ErrorCode.ERROR_NONE) {
            Matcher page = PAGE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
            int pages = 0;
            while (page.find()) {
                pages++;
            }
            this.jobs.add(new Job(path, bytes, pages, copies));
        }
        return this.error;
    }
}
